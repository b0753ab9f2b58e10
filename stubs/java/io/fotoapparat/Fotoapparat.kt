// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat 2.x, not served; the camera is a device):
// start/stop only mark the camera as open, and a picture is a plain placeholder image.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.view.CameraRenderer

class Fotoapparat(
    context: Context,
    view: CameraRenderer,
    lensPosition: LensPositionSelector
) {
    private val lens: LensPosition? = listOf(LensPosition.Back, LensPosition.Front).lensPosition()
    private var started = false

    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }

    /**
     * Always a 480 by 640 grey picture, whatever lens or view was given, where Fotoapparat
     * captures a frame from the open camera.
     */
    fun takePicture(): PhotoResult = PhotoResult(480, 640)
}
