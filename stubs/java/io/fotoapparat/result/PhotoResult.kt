// Stand-in for Fotoapparat's PhotoResult (io.fotoapparat:fotoapparat 2.x, not served; the camera
// is a device): the picture taken, a plain grey placeholder image.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.io.FileOutputStream

class PhotoResult internal constructor(private val width: Int, private val height: Int) {
    /** Writes the picture to the file as a JPEG. */
    fun saveToFile(file: File): PendingResult<Unit> {
        // Writes on the calling thread before returning, where Fotoapparat saves in the
        // background; a failed write throws here.
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.GRAY)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
        return PendingResult(Unit)
    }
}
