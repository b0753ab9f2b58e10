/*
 * Builds the singleton HTTP stack: an OkHttpClient with both interceptors, then a Retrofit pointed
 * at the server URL.
 */
package com.vellalor.legwork_new.di.module

import com.vellalor.legwork_new.http.HttpResponseIntercept
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @DES 基类 PublicModule
 *
 */

@Module
class BaseModule {

    /**
     * (可用于单独添加拦截器设置）
     *
     * @return OkHttpClient
     */
    @Provides
    @Singleton
    fun provideMemberClient(requestIntercept: Interceptor, responseIntercept: HttpResponseIntercept): OkHttpClient {
        // The response interceptor runs at network level, once for each network attempt, including
        // redirects and retries. Application interceptors run once per call in the order they were
        // added, so the logger sees the request after requestIntercept has rewritten it.
        return OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .addNetworkInterceptor(responseIntercept)
            .retryOnConnectionFailure(true)
            .addInterceptor(requestIntercept)
            // 不走系统代理，始终直连
            .proxySelector(object : ProxySelector() {
                // Returns only NO_PROXY, so every connection skips any system-configured proxy.
                override fun select(uri: URI?): List<Proxy> {
                    return Collections.singletonList(Proxy.NO_PROXY)
                }

                // Left empty, so a failed connection has no proxy state to update.
                override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {

                }
            })
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .build()
    }

    /**
     * Takes the String bound in ConfigModule. Retrofit rejects a base URL that does not end with a
     * slash.
     */
    @Provides
    @Singleton
    fun provideMemberRetrofit(severUrl: String, client: OkHttpClient): Retrofit {
        // Gson handles bodies, and the RxJava2 adapter lets service methods return Rx types.
        return Retrofit.Builder()
            .baseUrl(severUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }

    companion object {
        /**
         * Evaluates to 20, used as seconds for connect, read and write timeouts.
         */
        val TIME_OUT: Long = (60 / 3).toLong()
    }
}
