/*
 * A SimpleClickListener that throttles item clicks and child clicks separately, forwarding each
 * kind at most once per more than 1000 ms to one OnItemClickListener; long clicks are taken and do
 * nothing.
 */
package com.vellalor.legwork_new.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener

class FastOnItemClickListener : SimpleClickListener {
	/**
	 * These per-instance fields shadow the package-level timestamps of the same names, so this
	 * listener's throttle is independent of the adapter listeners.
	 */
	var lastChildTime:Long=0
	var nowChildTime:Long=0
	var lastTime:Long=0
	var nowTime:Long=0
	val listener:OnItemClickListener;
	constructor(listener:OnItemClickListener):super(){
		this.listener=listener
	}
	override fun onItemLongClick(adapter:BaseQuickAdapter<*, *>?, view:View?, position:Int) {

	}

	override fun onItemChildLongClick(adapter:BaseQuickAdapter<*, *>?, view:View?, position:Int) {

	}


	override fun onItemChildClick(adapter:BaseQuickAdapter<*, *>?, view:View?, position:Int) {
		nowChildTime = System.currentTimeMillis();
		// lastChildTime moves only when a click is forwarded, so dropped clicks never extend the
		// wait.
		if (nowChildTime - lastChildTime > 1000) {
			listener.onItemChildClick(adapter,view,position)
			lastChildTime = nowChildTime;
		}
	}

	override fun onItemClick(adapter:BaseQuickAdapter<*, *>?, view:View?, position:Int) {
		nowTime = System.currentTimeMillis();
		if (nowTime - lastTime > 1000) {
			listener.onItemClick(adapter,view,position)
			lastTime = nowTime;
		}
	}


	interface OnItemClickListener{
		fun  onItemChildClick(adapter:BaseQuickAdapter<*, *>?, view:View?, position:Int)

		fun  onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
	}
}
