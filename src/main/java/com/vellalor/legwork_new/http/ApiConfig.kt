/*
 * Holds a retryWhen handler that delays each resubscription by a fixed time and rethrows once the
 * failures reach a limit.
 */
package com.vellalor.legwork_new.http

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

object ApiConfig {

    class RetryWithDelay(private val maxRetries: Int = 3, private val delaySeconds: Long = 5) : Function<Observable<in Throwable>, Observable<*>> {

        var retryCount: Int = 0

        override fun apply(observable: Observable<in Throwable>): Observable<*> {
            return observable.flatMap {
                // The count persists per instance; by default errors one and two each wait 5
                // seconds, and the third is rethrown.
                retryCount++
                if (retryCount < maxRetries) {
                    Observable.timer(delaySeconds, TimeUnit.SECONDS)
                } else {
                    Observable.error<Long>(it as Throwable)
                }
            }
        }

    }
}
