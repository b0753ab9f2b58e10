// Stand-in for Fotoapparat's lens selectors (io.fotoapparat:fotoapparat 2.x, not served; the
// camera is a device): a selector picks one lens out of those the device has.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?

/** The front-facing lens, if the device has one. */
fun front(): LensPositionSelector = { firstOrNull { it == LensPosition.Front } }
