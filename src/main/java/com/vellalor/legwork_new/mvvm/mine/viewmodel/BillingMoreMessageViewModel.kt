/*
 * Adds no state or behaviour to BaseViewModel beyond holding its activity.
 */
package com.vellalor.legwork_new.mvvm.mine.viewmodel

import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.mvvm.mine.activity.BillingMoreMessageActivity

class BillingMoreMessageViewModel constructor(private var activity: BillingMoreMessageActivity) : BaseViewModel() {
}
