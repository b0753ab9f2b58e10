// Stand-in for Fotoapparat's LensPosition (io.fotoapparat:fotoapparat 2.x, not served; the camera
// is a device): which way a camera lens faces.
package io.fotoapparat.characteristic

sealed class LensPosition {
    object Front : LensPosition()
    object Back : LensPosition()
}
