/*
 * Forwards BaseQuickAdapter child-view clicks to the wrapped listener at most once per more than
 * 1000 ms, using the package-level lastChildTime and nowChildTime declared beside
 * FastOnItemClickAdapterListener, so every instance shares one throttle.
 */
package com.vellalor.legwork_new.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class FastonItemChildClickAdapterListener :BaseQuickAdapter.OnItemChildClickListener{
	override fun onItemChildClick(adapter:BaseQuickAdapter<*, *>?, view:View?, position:Int) {
		nowChildTime = System.currentTimeMillis()
		if (nowChildTime - lastChildTime > 1000) {
			listener.onItemChildClick(adapter, view, position)
			lastChildTime = nowChildTime
		}
	}
	val listener: OnItemChildClickListener

	constructor(listener: OnItemChildClickListener) : super() {
		this.listener = listener
	}

	interface OnItemChildClickListener {
		fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
	}
}
