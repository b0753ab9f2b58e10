/*
 * Shows a TagView loaded with a fixed list of sample strings. The list has 21 entries and includes
 * one string repeated 13 times, so it exercises how the view lays out many tags, long ones and
 * identical ones.
 */
package com.vellalor.legwork_new.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.widget.TagView

class TestActivity : BaseActivity() {
    /**
     * The lookup runs lazily, the first time the view is used in initData.
     */
    val tagView: TagView by lazy { findViewById<TagView>(R.id.tag_view) }

    override fun getLayoutId(): Any {
        return R.layout.activity_test
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TestActivity::class.java))
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

        // Short numbers, long mixed strings and repeated values are all passed in a single addTags
        // call.
        tagView.addTags(arrayListOf("414324", "423",
            "54", "fdsfsd",
            "gsdgsdgds", "gsgsdgdsgser",
            "twewtwetwetwet", "twetwgsdgsdgh",
            "twetwgsdgsdgh", "twetwgsdgsdgh",
            "twetwgsdgsdgh", "twetwgsdgsdgh",
            "twetwgsdgsdgh", "twetwgsdgsdgh",
            "twetwgsdgsdgh", "twetwgsdgsdgh",
            "twetwgsdgsdgh", "twetwgsdgsdgh",
            "twetwgsdgsdgh", "twetwgsdgsdgh",
            "4j39rt23j4tioru2h3t"))
    }
}
