/*
 * Holds the notice screen's activity and adds nothing to BaseViewModel.
 */
package com.vellalor.legwork_new.mvvm.mine.viewmodel

import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.mvvm.mine.activity.NoticeActivity

class NoticeViewModel(private var activity : NoticeActivity) : BaseViewModel(){
}
