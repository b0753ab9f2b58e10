package com.vellalor.legwork_new.http

import com.trello.rxlifecycle2.android.ActivityEvent
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.http.exception.BaseSubscriber
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.lifecycle.ActivityLifecycleable
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseSubscriberTest {

    interface Api {
        @POST("runman/Info")
        fun info(): Observable<BaseBean<String>>
    }

    private class Caller : BaseSubscriber<String>() {
        var data: String? = null
        var code: String? = null
        var message: String? = null
        override fun onNext(t: String) { data = t }
        override fun onError(e: ErrorResponseException) { code = e.responseCode; message = e.message }
    }

    /** The answer's envelope reaches the caller: data on "200", the server's code and message otherwise. */
    @Test
    fun deliversSuccessAndServerErrorCode() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"Code":"200","Msg":"ok","Data":"courier"}"""))
        server.enqueue(MockResponse().setBody("""{"Code":"209","Msg":"该订单已被其他人接走","Data":null}"""))
        server.start()
        // Retrofit as BaseModule.provideMemberRetrofit builds it
        val api = Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(Api::class.java)
        // the Check*Transformers' rule: a failed bean becomes an ErrorResponseException with its code
        fun call() = Caller().also { caller ->
            api.info().map { if (it.isSuccess) it.data!! else throw ErrorResponseException(it.msg!!, it.code) }
                    .blockingSubscribe(caller)
        }
        val ok = call()
        assertEquals("courier", ok.data)
        val taken = call()
        assertEquals("209", taken.code)
        assertEquals("该订单已被其他人接走", taken.message)
        server.shutdown()
        // a transport failure is reported as "400"
        assertEquals("400", call().code)
    }

    @Test
    fun bindUntilDestroyEndsTheStream() {
        val subject = BehaviorSubject.create<ActivityEvent>()
        val activity = object : ActivityLifecycleable {
            override fun provideLifecycleSubject(): Subject<ActivityEvent> = subject
        }
        val source = PublishSubject.create<String>()
        val seen = source.compose(RxLifecycleUtils.bindUntilEvent<String>(activity, ActivityEvent.DESTROY)).test()
        subject.onNext(ActivityEvent.PAUSE)
        source.onNext("a")
        assertTrue(source.hasObservers())
        subject.onNext(ActivityEvent.DESTROY)
        assertFalse(source.hasObservers())
        seen.assertValues("a").assertComplete()
    }
}
