/*
 * Turns the parent Retrofit singleton into the CommonApiService interface implementation that is
 * bound inside ApiComponent.
 */
package com.vellalor.legwork_new.di.module

import com.vellalor.legwork_new.di.scope.ApplicationScope
import com.vellalor.legwork_new.http.CommonApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * @DES    接口 PrivateModule
 */
@Module
class ApiModule {

    /**
     * Cached once per ApiComponent instance.
     */
    @ApplicationScope
    @Provides
    fun provideCommonService(retrofit: Retrofit): CommonApiService = retrofit.create(CommonApiService::class.java)
}
