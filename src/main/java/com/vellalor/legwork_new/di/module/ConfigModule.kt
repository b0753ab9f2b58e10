/*
 * Supplies the two interceptors and the server URL to BaseModule, with both interceptors sharing
 * the HttpHandler passed into the constructor.
 */
package com.vellalor.legwork_new.di.module

import com.vellalor.legwork_new.global.HttpHandler
import com.vellalor.legwork_new.http.HttpResponseIntercept
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * @DES 配置 Module
 */
@Module
class ConfigModule(private var handler: HttpHandler) {

    @Provides
    @Singleton
    fun providesRequestIntercept(): Interceptor =
        object : Interceptor {
            // Lets the handler replace the outgoing request before the chain continues.
            override fun intercept(chain: Interceptor.Chain): Response =
                chain.proceed(handler.onHttpResultRequest(chain, chain.request()))
        }

    @Provides
    @Singleton
    fun providesResponseIntercept(): HttpResponseIntercept =
        HttpResponseIntercept(handler)

    /**
     * Reads the system property first and uses the built-in default only when it is unset.
     */
    @Provides
    @Singleton
    fun providesSeverUrl(): String = System.getProperty("legwork.server") ?: "https://app.backend.example/"

}
