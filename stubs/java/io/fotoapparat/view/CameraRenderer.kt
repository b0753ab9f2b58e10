// Stand-in for Fotoapparat's CameraRenderer (io.fotoapparat:fotoapparat 2.x, not served; the
// camera is a device): the view a camera preview is shown on.
package io.fotoapparat.view

interface CameraRenderer
