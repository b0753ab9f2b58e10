/*
 * Defines the ActivityScope subcomponent, created only through ApiComponent.plus(UserModule), that
 * injects the listed activities and helpers using bindings from both of its parent components.
 */
package com.vellalor.legwork_new.di.component

import com.vellalor.legwork_new.di.module.UserModule
import com.vellalor.legwork_new.di.scope.ActivityScope
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity
import com.vellalor.legwork_new.mvvm.mine.activity.NoticeDetailActivity
import com.vellalor.legwork_new.utils.OSSClientUtil
import dagger.Subcomponent

/**
 * @DES    User_Component 生命周期 Activity 级别
 */
@ActivityScope
@Subcomponent(modules = [(UserModule::class)])
interface UserComponent {

    // 一定要在这里声明注入
    fun inject(noticeActivity: NoticeDetailActivity)

    fun inject(activity: MainActivity)
    /**
     * Also covers a utility class and BaseViewModel, so injection does not have to start in an
     * activity.
     */
    fun inject(ossClientUtil: OSSClientUtil)
    fun inject(baseViewModel: BaseViewModel)
}
