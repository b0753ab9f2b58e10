/*
 * Compound status view that inflates view_check and moves between an idle prompt, a running check
 * with a spinning circle and animated dots, and a finished state (error or success) that shows the
 * re-check label. startCheck starts a main-thread interval. error, success, release and detachment
 * dispose of it, and reattaching restarts it while isWhirl is still set.
 */
package com.vellalor.legwork_new.widget

import android.content.Context
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.vellalor.legwork_new.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CheckView : ConstraintLayout {
    private var tvCheckStatus: TextView? = null
    private var tvReCheck: TextView? = null
    private var scvCheck: SuperCircleView? = null
    /**
     * Handle of the current dot interval; timing replaces it and release disposes of it.
     */
    var flowable: Disposable? = null
    /**
     * True from startCheck until error or success; onAttachedToWindow reads it to resume the dots
     * after a detach in the middle of a check.
     */
    var isWhirl = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }


    /**
     * Views can only be found after inflate has added view_check to this layout; the re-check
     * label stays hidden until a result arrives.
     */
    private fun init() {
        inflate(context, R.layout.view_check, this)
        tvCheckStatus = findViewById(R.id.tv_check_status)
        tvReCheck = findViewById(R.id.tv_check_re)
        scvCheck = findViewById(R.id.scv_check)
        tvCheckStatus?.setTextColor(Color.BLACK)
        tvCheckStatus?.textSize = 24f
        tvCheckStatus?.text = "开始检测"
        tvReCheck?.setTextColor(Color.parseColor("#00B188"))
        tvReCheck?.textSize = 18f
        tvReCheck?.visibility = View.GONE
    }

    /**
     * Calling this again while a check runs disposes the first interval before starting a new one.
     */
    fun startCheck() {
        isWhirl = true
        timing()
        tvReCheck?.visibility = View.GONE
        tvCheckStatus?.setTextColor(Color.BLACK)
        tvCheckStatus?.textSize = 18f
        tvCheckStatus?.text = "正在检测,请稍候"
        scvCheck?.start()
    }


    /**
     * isWhirl is cleared so a later reattach does not restart the dots; success follows the same
     * order but keeps the current text colour.
     */
    fun error() {
        isWhirl = false
        tvCheckStatus?.textSize = 24f
        tvCheckStatus?.text = "检测异常"
        tvCheckStatus?.setTextColor(Color.RED)
        tvReCheck?.visibility = View.VISIBLE
        scvCheck?.stop()
        release()

    }

    fun success() {
        isWhirl = false
        tvCheckStatus?.textSize = 24f
        tvCheckStatus?.text = "检测正常"
        tvReCheck?.visibility = View.VISIBLE
        scvCheck?.stop()
        release()
    }

    fun release() {
        flowable?.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isWhirl) {
            timing()
        }
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    // 每 500ms 追加一个点，满三个点后重置文字
    private fun timing() {
        // Disposing first stops a reattach or a repeated start from leaving two intervals editing
        // the same TextView.
        flowable?.dispose()
        flowable = Flowable.interval(0, 500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Base text (no dots), then one, two and three dots, then a reset: one cycle
                    // lasts four ticks, or two seconds.
                    if (tvCheckStatus?.text?.contains("...")!!) {
                        tvCheckStatus?.text = "正在检测,请稍候"
                    } else {
                        tvCheckStatus?.append(".")
                    }
                }
                .doOnComplete {

                }
                .subscribe()
    }
}
