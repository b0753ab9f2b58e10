/*
 * Builds the root singleton component from BaseModule and ConfigModule; plus(ApiModule) creates
 * the ApiComponent child that inherits those bindings.
 */
package com.vellalor.legwork_new.di.component

import com.vellalor.legwork_new.di.module.ApiModule
import com.vellalor.legwork_new.di.module.BaseModule
import com.vellalor.legwork_new.di.module.ConfigModule
import dagger.Component
import javax.inject.Singleton

@Component(modules = [BaseModule::class, ConfigModule::class])
@Singleton
interface BaseComponent {

    fun plus(module: ApiModule): ApiComponent
}
