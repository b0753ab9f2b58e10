/*
 * Full-screen notice built from the dialog_order_miss layout with no toolbar; its continue button
 * just closes the screen.
 */
package com.vellalor.legwork_new.mvvm.order.comm.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.base.BaseActivity

class OrderMissActivity : BaseActivity() {

  companion object {

    fun start(context: Context) {
      context.startActivity(Intent(context, OrderMissActivity::class.java))
    }
  }

  override fun getLayoutId() = R.layout.dialog_order_miss

  override fun isUseToolBar(): Boolean {
    return false
  }

  override fun initData(savedInstanceState: Bundle?) {

    // If the layout has no tv_continue, no listener is set and the screen can only be left with
    // back.
    findViewById<TextView>(R.id.tv_continue)?.let {
      it.setOnClickListener {
        finish()
      }
    }
  }
}
