// Stand-in for Fotoapparat's CameraView (io.fotoapparat:fotoapparat 2.x, not served; the camera is
// a device): a plain dark view where the preview would be.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CameraRenderer {
    init {
        setBackgroundColor(Color.BLACK)
    }
}
