/*
 * Builds a popup list menu. `init` inflates a layout that holds a RecyclerView, sets an adapter
 * over the item list, and sends each row click to that item's own listener. `show` builds a new
 * popup around the inflated view every time and anchors it, so `init` must run first or the popup
 * has no content view. Items are changed through the adapter and refreshed in full each time.
 * `releaseRes` drops the held references, and `init` has to run again before the menu is used.
 */
package com.vellalor.legwork_new.widget

import android.app.Activity
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.widget.popup.EasyPopup

class PopMenu(){

    var mPopView: EasyPopup? = null
    private var mPopListView: View? = null
    private var mContentRv: RecyclerView? = null
    private var activity: Activity? = null
    private var list: ArrayList<PopItem> = ArrayList()
    private var adapter: RvAdapter? = null

    /**
     * 初始化
     */
    fun init(activity: Activity){
        this.activity = activity
        mPopListView = LayoutInflater.from(activity).inflate(R.layout.layout_pop_list_1, null)
        mContentRv = mPopListView?.findViewById(R.id.rv_content)

        //设置高度自适应
        val layoutManager = LinearLayoutManager(activity)
        // Auto-measure lets the list take the height of its rows, so the popup grows with the
        // number of items instead of filling a fixed height.
        layoutManager.isAutoMeasureEnabled = true
        mContentRv?.run {
            setLayoutManager(layoutManager)
        }

        adapter = RvAdapter(R.layout.item_pop, list)
        mContentRv?.adapter = adapter
        adapter?.run {
            // A row click takes the item at that position in `list` and calls its own listener
            // with the clicked row view, so each item carries its own action.
            setOnItemClickListener{ adapter, view, position ->
                list[position].listener.onClick(view)
            }
        }

    }

    /**
     * Each call makes a fresh EasyPopup over the same content view, and the arrow view gets a
     * translucent black TriangleDrawable once the popup's view is ready.
     */
    private fun initPop(){
        mPopView = EasyPopup.create()
            .setContentView(mPopListView)
            .setAnimationStyle(R.style.TopPopAnim)
            .setOnViewListener { view, _ ->
                val vArrow = view.findViewById<View>(R.id.v_arrow)
                vArrow.background = TriangleDrawable(12, Color.parseColor("#E6000000"))
            }
            .setFocusAndOutsideEnable(true)
    }


    /**
     * 显示PopWindow
     */
    fun show(view: View, y: Int, x: Int, offsetX: Int, offsetY: Int){
        // The popup is rebuilt on every show, and the earlier instance held in `mPopView` is
        // replaced.
        initPop()
        // The y and x arguments are passed on in that order, exactly as the caller gives them.
        mPopView?.showAtAnchorView(view, y, x, offsetX, offsetY)
    }

    fun dismiss(){
        mPopView?.dismiss()
    }

    /**
     * Does nothing after `releaseRes` or before `init`, because the adapter is then null.
     */
    fun addItem(item : PopItem){
        adapter?.addData(item)
        adapter?.notifyDataSetChanged()
    }

    fun removeItem(item : PopItem){
        // Removal uses data-class equality, so it takes the first item with equal text, resId and
        // listener, and an item that is not found changes nothing.
        adapter?.data?.remove(item)
        adapter?.notifyDataSetChanged()
    }

    fun clearItem(){
        // This clears the list the adapter was built with, then asks for a full redraw.
        list.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * 数据对象
     * @param text 文本
     * @param resId 图片
     */
    data class PopItem(val text : String, val resId : Int, val listener: View.OnClickListener)

    /**
     * Binds each item's text into `tv_pop` and its image resource into `iv_pop` of the `item_pop`
     * row.
     */
    class RvAdapter(layoutResId: Int, data: List<PopItem>?) : BaseQuickAdapter<PopItem,BaseViewHolder>(layoutResId, data){
        override fun convert(helper: BaseViewHolder, item: PopItem) {
            helper.setText(R.id.tv_pop, item.text)
            helper.setImageResource(R.id.iv_pop, item.resId)
        }
    }

    /**
     * 回收资源。防止应该销毁没释放xml
     */
    fun releaseRes(){
        // `mPopView` is kept, so `dismiss` still closes a popup that is showing.
        activity = null
        list.clear()
        adapter = null
        mPopListView = null
        mContentRv = null
    }
}
