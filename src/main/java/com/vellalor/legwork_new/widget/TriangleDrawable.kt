/*
 * Draws a solid triangle filling the drawable's bounds, with its tip at the middle of the edge
 * named by the direction. The vertices are computed in local coordinates from the bounds' size,
 * then shifted to the bounds' position. Alpha and the colour filter act on the single Paint.
 */
package com.vellalor.legwork_new.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A filled triangle in [bgColor] pointing to [arrowDirection] (TOP, BOTTOM, LEFT, RIGHT): the
 * arrow of a popup.
 */
class TriangleDrawable(private val arrowDirection: Int, private val bgColor: Int) : Drawable() {

    /**
     * Direction values for the constructor; any other value leaves the path empty, so nothing is
     * drawn.
     */
    companion object {
        const val TOP = 12
        const val BOTTOM = 13
        const val LEFT = 14
        const val RIGHT = 15
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bgColor }

    override fun draw(canvas: Canvas) {
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        val path = Path()
        when (arrowDirection) {
            // For 20×10 bounds, TOP gives the tip at (10,0) and the base corners at (20,10) and
            // (0,10).
            TOP -> { path.moveTo(w / 2, 0f); path.lineTo(w, h); path.lineTo(0f, h) }
            BOTTOM -> { path.moveTo(0f, 0f); path.lineTo(w, 0f); path.lineTo(w / 2, h) }
            LEFT -> { path.moveTo(0f, h / 2); path.lineTo(w, 0f); path.lineTo(w, h) }
            RIGHT -> { path.moveTo(0f, 0f); path.lineTo(w, h / 2); path.lineTo(0f, h) }
        }
        path.close()
        // Moves the local-coordinate path onto the bounds, since the bounds need not start at the
        // canvas origin.
        path.offset(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent because the pixels outside the triangle stay uncovered.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
