/*
 * Data-binding observable base. Its init injects commonApiService from the app's userComponent, so
 * subclass init blocks can already use it.
 */
package com.vellalor.legwork_new.global.base

import android.databinding.BaseObservable

import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.http.CommonApiService

import javax.inject.Inject

/**
 * 基础ViewModel类
 */
open class BaseViewModel : BaseObservable() {
    @Inject
    lateinit var commonApiService: CommonApiService

    init {
        App.get().userComponent.inject(this)
    }
}
