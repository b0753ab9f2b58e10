// Stand-in for Fotoapparat's PendingResult (io.fotoapparat:fotoapparat 2.x, not served; the camera
// is a device): a result handed to its callback on the main thread.
package io.fotoapparat.result

import android.os.Handler
import android.os.Looper

class PendingResult<T> internal constructor(private val value: T?) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(value) }
    }
}
