/*
 * Draws a countdown ring: a gradient arc grows clockwise from the top once per tick, with a fixed
 * title and the remaining count drawn in the centre. myHandler drives the ticks on the looper of
 * the thread that built the view. Each tick updates count, mSweepAngle and tempCount, then calls
 * invalidate, and onDraw reads them. The countdown starts on attach in auto mode, or through
 * startCountDown otherwise. It stops on detach, stopCountDown or release, and reaching zero
 * notifies the CompleteListener.
 */
package com.vellalor.legwork_new.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.os.Message
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.dpToPx
import com.vellalor.legwork_new.extension.spToPx

class CircleCountDownView : View {
    companion object {
        private const val COUNT_INVERSE = 0x1568
        private const val MIDDLE_TEXT = "抢单"
        private const val second = ""
    }

    /** 画圆弧的画笔 */
    private val mPaint by lazy { Paint() }
    private val mTextPaint by lazy { TextPaint() }
    /** 中间倒计时时间 数字*/
    private val mTextCountPaint by lazy { TextPaint() }
    /** 中间倒计时时间 单位*/
    private val mTextSecondPaint by lazy { TextPaint() }
    /**
     * Created in onSizeChanged, so onDraw depends on a size pass having run first.
     */
    private lateinit var mRectF: RectF
    /** 圆弧宽度 */
    private var mArcWidth = 0f
    /** 弧度扫过的角度，用于控制弧形的长度 */
    private var mSweepAngle = 0f
    /*** 圆的颜色  */
    private var mStartColor = 0
    private var mEndColor = 0
    private var mWidth = 0//view的宽
    private var mHeight = 0//view的高
    /**
     * When true, every attach restarts the countdown and startCountDown does nothing; initAttrs
     * defaults it to true.
     */
    var mAutoCountDown = false

    /**
     * Ticks in a full turn: initAttrs stores the attribute plus one, so the default 59 becomes 60
     * and each tick adds 360 / 60 = 6 degrees.
     */
    var mCountMax = 59L
    var count = 0
    var tempCount = 0
    private var listener: CompleteListener? = null
    val myHandler = object : Handler() {
        override fun dispatchMessage(msg: Message?) {
            super.dispatchMessage(msg)
            when (msg?.what) {
                COUNT_INVERSE -> { //计数循环
                    // With mCountMax 60, the first tick gives 60 - 0 - 1 = 59, and the sixtieth
                    // (tempCount 59) gives 0, when mSweepAngle reaches 360 and the ring closes.
                    count = (mCountMax - tempCount - 1).toInt()
                    mSweepAngle += 360f / mCountMax
                    invalidate()
                    tempCount++
                    if (count == 0) { //为0时不再发送消息
                        listener?.complete()
                        // No further tick is posted and any queued message is dropped, so count
                        // stays 0 until countDown runs again.
                        removeCallbacksAndMessages(null)
                    } else {
                        // Ticks are a second apart after an immediate first one, so 60 ticks end
                        // about 59 seconds after the start.
                        sendEmptyMessageDelayed(COUNT_INVERSE, 1000L)
                    }
                }
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, -1)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initAttrs(context, attributeSet)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mAutoCountDown) {
            countDown()
        }
    }


    // 外部调用开始计时
    fun startCountDown() {
        if (!mAutoCountDown) {
            countDown()
        }
    }

    fun stopCountDown() {
        myHandler.removeCallbacksAndMessages(null)
    }

    // 开始计时
    private fun countDown() {
        // Pending ticks are cleared and mSweepAngle is reset, so each start begins from an
        // empty arc.
        myHandler.removeCallbacksAndMessages(null)
        mSweepAngle = 0f
        tempCount = 0
        // Posted without delay, so the first 6-degree step comes on the handler's next loop, not a
        // second later.
        myHandler.sendEmptyMessage(COUNT_INVERSE)
    }

    fun setCompleteListener(listener: CompleteListener) {
        this.listener = listener
    }

    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CircleCountDownView)
        mArcWidth = typedArray.getInteger(R.styleable.CircleCountDownView_cc_arc_width, 5).toFloat()
        mCountMax = typedArray.getInteger(R.styleable.CircleCountDownView_cc_count_max, mCountMax.toInt()) + 1L
        mAutoCountDown = typedArray.getBoolean(R.styleable.CircleCountDownView_cc_auto_countdown, true)
        count = mCountMax.toInt() - 1
        typedArray.recycle()
        mStartColor = ContextCompat.getColor(context, R.color.color_f7701f)
        // The gradient runs from the start colour at the top-left to this darker shade at the
        // bottom-right.
        mEndColor = getDarkerColor(mStartColor)
        background = ContextCompat.getDrawable(context, R.drawable.img_new_order_circle)
        initPaint()

    }

    private fun initPaint() {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 10f
        mPaint.strokeCap = Paint.Cap.ROUND
        mTextPaint.isAntiAlias = true
        mTextPaint.color = ContextCompat.getColor(context, R.color.white)
        mTextPaint.textSize = spToPx(21f)

        mTextCountPaint.isAntiAlias = true
        mTextCountPaint.color = ContextCompat.getColor(context, R.color.white)
        mTextCountPaint.textSize = spToPx(21f)

        mTextSecondPaint.isAntiAlias = true
        mTextSecondPaint.color = ContextCompat.getColor(context, R.color.color_888888)
        mTextSecondPaint.textSize = spToPx(14f)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = width
        mHeight = height
        mRectF = RectF(mArcWidth, mArcWidth, mWidth - mArcWidth, mHeight - mArcWidth)
        //计算出线性渐变的参数
        val shader = LinearGradient(0f, 0f, mWidth.toFloat(), mHeight.toFloat(), mStartColor, mEndColor, Shader.TileMode.CLAMP)
        //设置渐变
        mPaint.shader = shader

    }

    /**
     * The arc starts at 270 degrees (the top). The title sits 30 px above the centre, and the
     * count's baseline sits one text height (descent minus ascent) below it. The unit starts at
     * the count's right edge.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //画圆弧
        canvas?.drawArc(mRectF, 270f, mSweepAngle, false, mPaint)
        //画中间标题
        canvas?.drawText(MIDDLE_TEXT, (width / 2) - mTextPaint.measureText(MIDDLE_TEXT) / 2f, height / 2 - 30f, mTextPaint)
        //画中间时间倒计时 数字
        canvas?.drawText(count.toString(), width / 2 - mTextCountPaint.measureText(count.toString()) / 2f - dpToPx(2f), height / 2 + mTextCountPaint.descent() - mTextCountPaint.ascent(), mTextCountPaint)
        //画中间时间倒计时 单位
        canvas?.drawText(second, width / 2 + mTextCountPaint.measureText(count.toString()) / 2f - dpToPx(2f), height / 2 + mTextCountPaint.descent() - mTextCountPaint.ascent(), mTextSecondPaint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending ticks are dropped so a detached view is no longer invalidated; count and the arc
        // keep their values.
        myHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 调整颜色:变暗
     */
    fun getDarkerColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[1] = hsv[1] +  0.1f //饱和度加0.1f
        hsv[2] = hsv[2] - 0.1f //明度减少0.1f
        return Color.HSVToColor(hsv)
    }

    /**
     * Clears the listener as well, so a later startCountDown still runs but tells no one when it
     * completes.
     */
    fun release() {
        listener = null
        stopCountDown()
    }


    /**
     * Called on the handler's thread when count reaches zero.
     */
    interface CompleteListener {
        fun complete()
    }
}
