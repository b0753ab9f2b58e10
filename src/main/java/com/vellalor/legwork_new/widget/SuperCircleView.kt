/*
 * Draws a ring whose stroke is a two-color diagonal gradient, and can spin that ring without end.
 * `init` sets up the base paint, the two colors and a one-second linear rotation animator on the
 * view's own rotation property. `start` and `stop` drive that animator. `onDraw` rebuilds the ring
 * bounds and the gradient from the current width and height on each draw, so the ring follows size
 * changes.
 */
package com.vellalor.legwork_new.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.vellalor.legwork_new.extension.dpToPx

/**
 * 炫彩小圆
 */
class SuperCircleView : View {
    private val colors = IntArray(2)
    /**
     * Converted from dp to pixels and used both as the inset and as the stroke width. The stroke
     * is centered on the oval's edge, so only half of it reaches toward the border: with a 100px
     * view and a 20px width, the oval spans 20 to 80 and the stroke covers 10 to 30, leaving a
     * 10px gap.
     */
    private val mRingWidth = dpToPx(10f)

    private var mRectF: RectF? = null
    private var mPaint: Paint? = null
    private var objectAnimator: ObjectAnimator? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.isAntiAlias = true
        // Lets `onDraw` run even though the view may have no background.
        setWillNotDraw(false)
        colors[0] = Color.parseColor("#E580C5")
        colors[1] = Color.parseColor("#3FDBE9")
        // Turns the whole view from 0 to 360 degrees, around its pivot, once per second, and
        // restarts at 0 each cycle.
        objectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
        objectAnimator?.run {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode= ValueAnimator.RESTART
        }
    }

    fun start() {
        objectAnimator!!.start()
    }

    fun stop() {
        // `end` stops the repeating animation and leaves the rotation at its end value of 360,
        // which looks the same as 0.
        objectAnimator!!.end()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawColorRing(canvas)
    }

    private fun drawColorRing(canvas: Canvas) {
        mRectF = RectF(
            0f + mRingWidth, 0f + mRingWidth, (width - mRingWidth).toFloat(),
            (height - mRingWidth).toFloat()
           )
        // Works on a copy so the shared `mPaint` keeps its fill style and has no shader.
        val paint = Paint(mPaint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mRingWidth.toFloat()
        // The gradient runs from the top-left corner to the bottom-right corner, so the two colors
        // meet along the diagonal.
        val sweepGradient = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(), colors[0],
            colors[1], Shader.TileMode.MIRROR
        )
        paint.shader = sweepGradient
        // A 360-degree sweep with `useCenter` false draws a closed ring with no wedge lines to the
        // center.
        canvas.drawArc(mRectF!!, 0f, 360f, false, paint)
    }


}
