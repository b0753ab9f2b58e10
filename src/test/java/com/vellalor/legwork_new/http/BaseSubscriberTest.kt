package com.vellalor.legwork_new.http

import com.trello.rxlifecycle2.android.ActivityEvent
import com.vellalor.legwork_new.JobTest
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.lifecycle.ActivityLifecycleable
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.splash.SplashActivity
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import io.reactivex.Observable
import okhttp3.mockwebserver.MockResponse
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class BaseSubscriberTest : JobTest() {

    private class Caller<T : Any> : ToastSubscriber<T>() {
        var data: T? = null
        var code: String? = null
        override fun onNext(t: T) { data = t }
        override fun onError(e: ErrorResponseException) { super.onError(e); code = e.responseCode }
    }

    private fun <T : Any> Observable<T>.call() = Caller<T>().also { subscribe(it); await { it.data != null || it.code != null } }

    /** A sealed request through the app's own stack: data on "200", the server's code (and toast) otherwise. */
    @Test
    fun deliversSuccessAndServerErrorCode() {
        // the service as screens get it injected from App's ApiComponent
        val api = Robolectric.buildActivity(SplashActivity::class.java).get().commonApiService
        val phone = backend.courier.phone
        api.getSmsCode(phone, App.distributorId).sanitizeStringJson().call()
        val login = api.login(phone, "DEVICEID-test", backend.smsCodes.getValue(phone), App.distributorId).call()
        LoginBean.save(login.data!!.data!!)

        assertEquals(backend.courier.id, api.getMineInfo().sanitizeJson().call().data!!.userId)

        val order = backend.placeOrder(2001)
        backend.courier.online = 0
        assertEquals("204", api.takeOrder(order.code).sanitizeStringJson().call().code)
        assertEquals("您还未上线，请先上线", ShadowToast.getTextOfLatestToast())
        backend.courier.online = 1
        backend.takenByOther(order)
        assertEquals("209", api.takeOrder(order.code).sanitizeStringJson().call().code)
        assertEquals("other", order.courierId)
        answerNext("TakeOrder", MockResponse().setBody("""{"Code":"410"}""")) // refused without a message
        assertEquals("410", api.takeOrder(order.code).sanitizeStringJson().call().code)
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
