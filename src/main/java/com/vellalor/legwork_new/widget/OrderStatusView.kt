/*
 * A three-step progress widget for an order that inflates its own layout, then shows a label and
 * an icon for each step. Assigning orderType rewrites the three labels, and assigning orderStatus
 * chooses which step icons are lit. Views and drawables are looked up lazily, so they are only
 * read after the constructors have inflated the layout.
 */
package com.vellalor.legwork_new.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.support.v4.content.ContextCompat
import com.vellalor.legwork_new.R

/**
 * 订单状态进度显示View
 */

class OrderStatusView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) :super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Each view is found on first use, which works only because initViews has already inflated the
     * layout as children of this view.
     */
    private val ivStart by lazy { findViewById<ImageView>(R.id.iv_status_start) }
    private val ivCenter by lazy { findViewById<ImageView>(R.id.iv_status_center) }
    private val ivEnd by lazy { findViewById<ImageView>(R.id.iv_status_end) }
    private val tvStart by lazy { findViewById<TextView>(R.id.tv_status_start) }
    private val tvCenter by lazy { findViewById<TextView>(R.id.tv_status_center) }
    private val tvEnd by lazy { findViewById<TextView>(R.id.tv_status_end) }

    /**
     * Each drawable is loaded once and reused on every status change, so one instance can be set
     * on several ImageViews at the same time.
     */
    private val startBackground by lazy { ContextCompat.getDrawable(context,R.drawable.ic_status_start) }
    private val centerBackground by lazy { ContextCompat.getDrawable(context,R.drawable.ic_status_center) }
    private val endBackground by lazy { ContextCompat.getDrawable(context,R.drawable.ic_status_end) }
    private val noBackground by lazy { ContextCompat.getDrawable(context,R.drawable.ic_status_no) }

    /**
     * The initializer writes the backing field directly, so it does not call the setter; the
     * constructor's initSataus("0") does the first draw.
     */
    var orderStatus="0"
        set(value) {
            field = value
            initSataus(value)
        }
    /**
     * The default value does not set any labels, so the layout's own text stays until orderType is
     * assigned.
     */
    var orderType=2002
        set(value) {
            field = value
            initOrderType(value)
        }

    /**
     * 初始化view
     */
    private fun initViews() {
        // Inflating into this view must happen before any lazy view is read.
        LayoutInflater.from(context).inflate(R.layout.view_order_status, this, true)

        // "0" matches no status case, so all three steps start unlit.
        initSataus("0")
    }

    /**
     * 初始化订单类型 确定各步骤文字
     */
    private fun initOrderType(type:Int){
        // A type outside 2001 to 2005 matches no branch and keeps whatever labels were already
        // shown.
        when(type){
            2001->{
                tvStart.text="取货"
                tvCenter.text="送货"
                tvEnd.text="完成"
            }
            2002->{
                tvStart.text="取货"
                tvCenter.text="送货"
                tvEnd.text="完成"
            }
            2003->{
                tvStart.text="购买"
                tvCenter.text="送货"
                tvEnd.text="完成"
            }
            2004->{
                tvStart.text="前往排队"
                tvCenter.text="排队"
                tvEnd.text="完成"
            }
            2005->{
                tvStart.text="前往服务"
                tvCenter.text="服务"
                tvEnd.text="完成"
            }
        }
    }

    /**
     * 初始化状态
     */
    private fun initSataus(status: String) {
        // Cases are grouped by the last two digits of the code; for example, "200306" falls in the
        // second group, so the start and center steps are lit and the end step is not.
        when (status) {
            "200103",
            "200203",
            "200303",
            "200403",
            "200503",
            "200104",
            "200204",
            "200304",
            "200404",
            "200504",
            "200105",
            "200205",
            "200305",
            "200405",
            "200505" -> {
                // Codes ending in 03, 04 or 05 light only the first step.
                ivStart.setImageDrawable(startBackground)
                ivCenter.setImageDrawable(noBackground)
                ivEnd.setImageDrawable(noBackground)
            }

            "200106",
            "200206",
            "200306",
            "200406",
            "200506" -> {
                ivStart.setImageDrawable(startBackground)
                ivCenter.setImageDrawable(centerBackground)
                ivEnd.setImageDrawable(noBackground)
            }

            "200107",
            "200108",
            "200207",
            "200208" ,
            "200307",
            "200308" ,
            "200407",
            "200408" ,
            "200507",
            "200508" ->{
                // Codes ending in 07 or 08 light all three steps.
                ivStart.setImageDrawable(startBackground)
                ivCenter.setImageDrawable(centerBackground)
                ivEnd.setImageDrawable(endBackground)
            }

            else -> {
                // Any other string, including "0" or an empty one, clears all three steps.
                ivStart.setImageDrawable(noBackground)
                ivCenter.setImageDrawable(noBackground)
                ivEnd.setImageDrawable(noBackground)
            }
        }

    }
}
