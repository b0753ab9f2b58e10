/*
 * Shows order distances in one of two panels, chosen from orderType and orderStatus. setDistance
 * stores its arguments in fields and calls initViews. initViews re-inflates the layout, refreshes
 * the last known location, picks a panel with status0, status1 or status2, and fills its texts.
 * The two-leg panel clDistance pairs a live distance from me to the start, computed by MapUtil,
 * with the supplied orderDistance. clDistanceNear shows a single figure. The labels orderTypeStr
 * and takeNearStr are set in the same pass and written to the views at the end.
 */
package com.vellalor.legwork_new.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.m2km
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.utils.map.MapUtil

class OrderDistanceView : LinearLayout{

    private var tvEnd: TextView? = null

    private var tvSend: TextView? = null

    private var tvMeToEndDis: TextView? = null

    private var tvTakeToEndDis: TextView? = null

    private var tvMeToTakDis: TextView? = null

    private var textTake: TextView? = null

    private var tvTakeNear: TextView? = null

    private var clDistance: View? = null

    private var clDistanceNear: View? = null

    /**
     * Read only for orderType 2003. In statuses 200302 to 200304, a true value replaces the
     * me-to-start distance with fixed text.
     */
    private var isNear: Boolean = false

    /**
     * Starts at 0, which matches no branch, so the pass run by the constructor only sets the label
     * to "--" and calls no status function.
     */
    private var orderType: Int = 0

    /**
     * Compared as a string against literal codes. Each order type's codes begin with that type's
     * digits, so a status from another type falls to that type's else branch and both panels are
     * hidden.
     */
    private var orderStatus: String = "0"

    private var orderTypeStr = "--"

    private var takeNearStr = "我"

    private var startLatLng: LatLng? = null

    private var endLatLng: LatLng? = null

    private var orderDistance = 0.0

    /**
     * Captured once per initViews, so live distances use the position at the most recent
     * setDistance call or construction and do not follow later movement.
     */
    private var meLatLng: LatLng? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews(){
        meLatLng = AmapUtil.getLastKnownLatlng()

        // inflate attaches to this layout, so without clearing it each call would stack another
        // copy, and findViewById would keep returning views from the first copy.
        removeAllViews()
        View.inflate(context, R.layout.view_distance, this)
        clDistance = this.findViewById(R.id.cl_distance)
        clDistanceNear = this.findViewById(R.id.cl_distance_near)
        textTake = this.findViewById(R.id.tv_take)
        tvMeToTakDis = this.findViewById(R.id.tv_start_dis)
        tvTakeToEndDis = this.findViewById(R.id.tv_end_dis)
        tvTakeNear = this.findViewById(R.id.tv_me_near)
        tvMeToEndDis = this.findViewById(R.id.tv_dis)
        tvSend = this.findViewById(R.id.tv_send)
        tvEnd = this.findViewById(R.id.tv_end)

        // Example: orderType 2001 with status "200105" calls status1, sets takeNearStr to 取 and
        // orderTypeStr to 收, and shows orderDistance through m2km. The same type with "200103"
        // calls status2 and fills both legs.
        when(orderType){

            //帮我送
            2001 -> {
                orderTypeStr = "取"
                when (orderStatus) {
                    "200102",
                    "200103",
                    "200104" -> {
                        status2()

                        // The first leg is computed live from the device position to startLatLng.
                        // The second comes from the stored orderDistance, not from a map
                        // calculation.
                        tvMeToTakDis?.text = "${MapUtil.calculateDistanceKM(meLatLng,startLatLng)}km"
                        tvTakeToEndDis?.text = "${orderDistance.m2km()}km"
                    }
                    "200105" -> {
                        status1()
                        takeNearStr = "取"
                        orderTypeStr = "收"

                        tvMeToEndDis?.text = "${orderDistance.m2km()}km"
                    }
                    "200106" -> {
                        // Status 06 measures me to the destination live; takeNearStr keeps
                        // the default that setDistance set.
                        status1()
                        orderTypeStr = "收"

                        tvMeToEndDis?.text = "${MapUtil.calculateDistanceKM(meLatLng,endLatLng)}km"
                    }
                    else ->{
                        status0()
                    }
                }
            }

            //帮我取
            2002 -> {
                orderTypeStr = "取"
                when (orderStatus) {
                    "200202",
                    "200203",
                    "200204" -> {

                        status2()

                        tvMeToTakDis?.text = "${MapUtil.calculateDistanceKM(meLatLng,startLatLng)}km"
                        tvTakeToEndDis?.text = "${orderDistance.m2km()}km"
                    }
                    "200205" -> {
                        status1()
                        takeNearStr = "取"
                        orderTypeStr = "收"

                        tvMeToEndDis?.text = "${orderDistance.m2km()}km"
                    }
                    "200206" -> {
                        status1()
                        orderTypeStr = "收"

                        tvMeToEndDis?.text = "${MapUtil.calculateDistanceKM(meLatLng,endLatLng)}km"
                    }
                    else ->{
                        status0()
                    }
                }
            }

            //帮我买
            2003->{
                orderTypeStr = "买"
                // Only this order type overrides the tvSend label; the other types leave whatever
                // text the inflated layout holds.
                tvSend?.text = "收"
                when (orderStatus) {
                    "200302",
                    "200303",
                    "200304" -> {
                        // When true, the first leg shows fixed text instead of a computed
                        // distance, so startLatLng is not used.
                        if (isNear){
                            status2()
                            tvMeToTakDis?.text = "就近购买"
                            tvTakeToEndDis?.text = "${orderDistance.m2km()}km"
                        }else{
                            status2()
                            tvMeToTakDis?.text = "${MapUtil.calculateDistanceKM(meLatLng,startLatLng)}km"
                            tvTakeToEndDis?.text = "${orderDistance.m2km()}km"
                        }
                    }
                    "200305" -> {
                        orderTypeStr = "收"
                        status1()
                        if (isNear){
                            takeNearStr = "买"
                            tvMeToEndDis?.text = "${orderDistance.m2km()}km"
                        }else{
                            takeNearStr = "买"
                            tvMeToEndDis?.text = "${orderDistance.m2km()}km"
                        }
                    }
                    "200306" -> {
                        orderTypeStr = "收"
                        status1()
                        tvMeToEndDis?.text = "${MapUtil.calculateDistanceKM(meLatLng,endLatLng)}km"
                    }
                    else ->{
                        status0()
                    }
                }
            }

            //帮我排
            2004->{
                orderTypeStr = "排"
                when (orderStatus) {
                    "200402",
                    "200403",
                    "200404",
                    "200405" ->{
                        // Types 2004 and 2005 never use the two-leg panel. Their statuses 02 to 05
                        // all show the live distance from me to endLatLng.
                        status1()
                        tvMeToEndDis?.text = "${MapUtil.calculateDistanceKM(meLatLng,endLatLng)}km"
                    }
                    else ->{
                        status0()
                    }
                }
            }

            2005->{
                orderTypeStr = "办"
                when (orderStatus) {
                    "200502",
                    "200503",
                    "200504",
                    "200505" ->{
                        status1()
                        tvMeToEndDis?.text = "${MapUtil.calculateDistanceKM(meLatLng,endLatLng)}km"
                    }
                    else ->{
                        status0()
                    }
                }
            }else-> {
                // No status function runs here, so the visibility of both panels is whatever the
                // freshly inflated layout declares.
                orderTypeStr = "--"
            }
        }

        // The start and end labels both receive the same orderTypeStr, so a branch that switches
        // it to 收 relabels both.
        textTake?.text = orderTypeStr
        tvEnd?.text=orderTypeStr
        tvTakeNear?.text = takeNearStr
    }

    /**
     * These panel switches are public. A later setDistance re-inflates the layout, which discards
     * any visibility set by calling them directly.
     */
    fun status1(){
        clDistance?.GONE()
        clDistanceNear?.VISIBLES()
    }

    fun status2(){
        clDistance?.VISIBLES()
        clDistanceNear?.GONE()
    }

    fun status0(){
        clDistance?.GONE()
        clDistanceNear?.GONE()
    }


    /**
     * Every argument defaults, so omitted values reset to defaults rather than keeping earlier
     * ones; takeNearStr is also reset to its default on each call.
     */
    fun setDistance(orderStatus: String = "0",
                    isNear:Boolean = false,
                    orderType:Int = 2001,
                    startLatLng: LatLng? = null,
                    endLatLng: LatLng? = null,
                    orderDistance:Double = 0.0){

        this.orderStatus = orderStatus
        this.isNear = isNear
        this.orderType = orderType
        this.startLatLng = startLatLng
        this.endLatLng = endLatLng
        this.orderDistance = orderDistance
        this.takeNearStr = "我"
        // This runs after every field is assigned, because initViews reads the fields rather than
        // the parameters.
        initViews()
    }
}
