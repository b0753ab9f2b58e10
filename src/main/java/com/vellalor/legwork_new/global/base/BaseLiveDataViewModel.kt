/*
 * Abstract ViewModel that injects itself through the app's apiComponent when constructed.
 */
package com.vellalor.legwork_new.global.base

import android.arch.lifecycle.ViewModel

import com.vellalor.legwork_new.global.App

abstract class BaseLiveDataViewModel : ViewModel() {
    init {
        App.get().apiComponent.inject(this)
    }
}
