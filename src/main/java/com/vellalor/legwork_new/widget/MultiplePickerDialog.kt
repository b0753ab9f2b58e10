/*
 * Shows a dialog anchored to the bottom of the screen with a checkbox list of VehicleTypeListItem
 * entries, and hands the checked ones to a listener. The caller fills the list through initPicker
 * and registers a ContentListener. Each row's checkbox writes select as 1 or 0 directly into its
 * item. The confirm button collects the adapter items whose select is 1. Cancel dismisses the
 * dialog without notifying the listener.
 */
package com.vellalor.legwork_new.widget

import android.app.Dialog
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.legwork_new.mvvm.mine.bean.VehicleTypeListItem

class MultiplePickerDialog(context: Context) : Dialog(context, R.style.PickerDialogStyle), View.OnClickListener {

    private var mBtnconfirm: TextView? = null

    private var mTvCancel: TextView? = null

    private var mListener: ContentListener? = null

    private var rvList:RecyclerView? = null

    private var adapter:PickerAdapter? = null

    init {
        initView()
    }

    private fun initView() {
        val mInflate = View.inflate(context, R.layout.dialog_picker_multi, null)
        mBtnconfirm = mInflate.findViewById(R.id.tv_confirm)

        mInflate.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        rvList = mInflate.findViewById(R.id.rv_list)

        mBtnconfirm!!.setOnClickListener(this)
        setContentView(mInflate)
        val dialogWindow = window!!
        val lp: WindowManager.LayoutParams
        lp = dialogWindow.attributes
        lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        val d = context.resources.displayMetrics
        lp.gravity = Gravity.BOTTOM
        // The window spans the full screen width in pixels and wraps its height, so with the
        // BOTTOM gravity the list sits as a sheet along the lower edge.
        lp.width = d.widthPixels
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        adapter = PickerAdapter()
        rvList?.adapter = adapter

    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {

            R.id.tv_confirm -> {

                val currentItems = getCurrentContent()
                // A null result means the adapter was never created, and the click is then
                // ignored.
                currentItems?:return

                // With nothing checked, the dialog stays open and only a toast appears, so the
                // listener is never given an empty list from here.
                if(currentItems.isNotEmpty()) {
                    mListener?.select(getCurrentContent())
                    this@MultiplePickerDialog.dismiss()
                }else {
                    "请至少选择一个交通工具".toast()
                }
            }
        }
    }

    fun initPicker(mDisplayValues: List<VehicleTypeListItem>) {
        adapter?.addData(mDisplayValues)
    }

    private fun getCurrentContent(): List<VehicleTypeListItem>? {
        // This reads the select flags that the row checkboxes write live; any value other than 1
        // counts as unchecked.
        return adapter?.data?.filter { it.select == 1 }
    }
    fun setCurrentContentListener(listener: ContentListener) {
        mListener = listener
    }

    interface ContentListener {
        fun select(results: List<VehicleTypeListItem>?)
    }

    class PickerAdapter:BaseDataBindingAdapter<VehicleTypeListItem>(R.layout.item_picker_multi,ArrayList()) {

        override fun convert(helper: BaseDataBindingAdapter.DataBindingViewHolder, item: VehicleTypeListItem?) {
            item?:return
            val dataBinding = helper.binding
            // 16 is the generated binding variable id for the item text
            dataBinding?.setVariable(16,item.transportTypeName)
            dataBinding?.root?.findViewById<CheckRadioButton>(R.id.cb_item)?.let {
                // A recycled row still holds the listener of the item it showed before.
                it.setOnCheckedChangeListener(null)
                it.isChecked = item.select ==1
                // Toggling writes back into the bound item itself, which is the state
                // getCurrentContent later filters on; no other part is notified.
                it.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        item.select = 1
                    }else{
                        item.select = 0
                    }
                }
            }

            dataBinding?.executePendingBindings()
        }

    }
}
