/*
 * Declares the HTTP calls a courier client makes to its backend, which Retrofit turns into a proxy
 * at runtime. The calls cover SMS sign-in, going online and offline, moving orders through their
 * stages, the queue, buy and Handle flows, extra fees, payments, withdrawals, messages, bills and
 * face checks. Each call is a POST whose reply is decoded into a BaseBean wrapping a typed
 * payload, or Any when only the envelope matters, and arrives as an RxJava Observable. Arguments
 * travel as form fields, so each @Field name must match what the server reads.
 */
package com.vellalor.legwork_new.http

import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BasicListBean
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.login.bean.MineInfoBean
import com.vellalor.legwork_new.mvvm.main.bean.MainInfoBean
import com.vellalor.legwork_new.mvvm.main.bean.ReceivingOrderBean
import com.vellalor.legwork_new.mvvm.main.bean.ServingOrderBean
import com.vellalor.legwork_new.mvvm.mine.bean.AboutUsBean
import com.vellalor.legwork_new.mvvm.mine.bean.AccountBalanceBean
import com.vellalor.legwork_new.mvvm.mine.bean.AlipayInfoBean
import com.vellalor.legwork_new.mvvm.mine.bean.AppVersionBean
import com.vellalor.legwork_new.mvvm.mine.bean.BillingDetailBean
import com.vellalor.legwork_new.mvvm.mine.bean.NoticeBean
import com.vellalor.legwork_new.mvvm.mine.bean.OnLineStatusBean
import com.vellalor.legwork_new.mvvm.mine.bean.OrderFeeDetailNew
import com.vellalor.legwork_new.mvvm.mine.bean.OssBean
import com.vellalor.legwork_new.mvvm.mine.bean.PayConfigBean
import com.vellalor.legwork_new.mvvm.mine.bean.TransportBean
import com.vellalor.legwork_new.mvvm.mine.bean.VerifyTokenBean
import com.vellalor.legwork_new.mvvm.mine.bean.WxPayInfoBean
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.mvvm.order.queue.bean.AddQueuePriceBean
import com.vellalor.legwork_new.mvvm.order.queue.bean.QueueHasSendSms
import com.vellalor.legwork_new.mvvm.order.send.bean.AddPriceBean
import com.vellalor.legwork_new.mvvm.order.send.bean.GoodsPicBean
import com.vellalor.legwork_new.mvvm.order.send.bean.MyOrderBean
import com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean
import com.vellalor.legwork_new.mvvm.order.send.bean.OtherFeesInfoBean
import com.vellalor.legwork_new.mvvm.order.send.bean.PriceListBean
import com.vellalor.legwork_new.mvvm.order.send.bean.SmsStatusBean
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommonApiService {

    /** 发送验证码 */
    @FormUrlEncoded
    @POST("runman/Login/GetSMSCode")
    fun getSmsCode(@Field("Mobile") mobile: String, @Field("DealerId") dealerId: String): Observable<BaseBean<Any>>

    /** 登陆
     * "DealerId"字段代表配送中心id
     */
    @FormUrlEncoded
    @POST("runman/Login")
    fun login(@Field("Mobile") mobile: String, @Field("DeviceId") deviceId: String, @Field("Code") code: String, @Field("DealerId") dealerId: String): Observable<BaseBean<LoginBean>>

    /** 配置信息 */
    @POST("base/Home/GetRunmanConfig")
    fun getAppConfig(): Observable<BaseBean<AppConfigBean>>

    /** app升级  1表示android*/
    @FormUrlEncoded
    @POST("base/App/Version")
    fun requestNewApp(@Field("Version") version: String, @Field("Platform") platform: Int = 1): Observable<BaseBean<AppVersionBean>>

    /** 获取交通工具类型 */
    @POST("runman/Basic/GetRunmanVehicleInfo")
    fun getTransportType(): Observable<BaseBean<TransportBean>>

    /** 获取用户信息 */
    @POST("runman/RunManOperation/info")
    fun getMineInfo(): Observable<BaseBean<MineInfoBean>>

    /** 上线
     * TransportType:
     * 0自行车 1电动车 2摩托车 3小型面包 5金杯 6金杯以上
     * */
    @FormUrlEncoded
    @POST("runman/RunManOperation/Online")
    fun ptOnline(@Field("WarmBox") warmBox: String, @Field("TransportType") transportType: String): Observable<BaseBean<Any>>

    /** 下线 */
    @POST("runman/RunManOperation/Offline")
    fun ptOffline(): Observable<BaseBean<Any>>

    /** 在线状态 (用于判断是否显示我要下线按钮 */
    @POST("runman/Basic/OnlineStatus")
    fun getOnLineStatus(): Observable<BaseBean<OnLineStatusBean>>

    /** 接单 */
    @FormUrlEncoded
    @POST("order/OrderOperation/TakeOrder")
    fun takeOrder(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 开始配送 */
    @FormUrlEncoded
    @POST("order/OrderOperation/Depart")
    fun gotoTargetLocation(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 到达取货地点 */
    @FormUrlEncoded
    @POST("order/OrderOperation/Arrive")
    fun arrivalTargetLocation(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 取货 (没有图片的情况) */
    @FormUrlEncoded
    @POST("order/OrderOperation/PickedUp")
    fun pickedUp(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 取货 */
    @FormUrlEncoded
    @POST("order/OrderOperation/PickedUp")
    fun pickedUp(@Field("OrderCode") orderId: String, @Field("PicUrls") picUrls: String): Observable<BaseBean<Any>>

    /** 取消订单 */
    @FormUrlEncoded
    @POST("order/OrderOperation/CancelOrder")
    fun driverCancelOrder(@Field("OrderCode") orderId: String, @Field("Reason") reason: String): Observable<BaseBean<Any>>

    /** 忽略订单 */
    @FormUrlEncoded
    @POST("order/OrderOperation/IgnoreOrder")
    fun ignoreOrder(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 发送验证码 */
    @FormUrlEncoded
    @POST("order/OrderOperation/SendVerifyCode")
    fun reSendVerifyCode(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 验证码结单 */
    @FormUrlEncoded
    @POST("order/OrderOperation/FinishOrder")
    fun verificationCode(@Field("OrderCode") orderId: String, @Field("VerifyCode") verifyCode: String): Observable<BaseBean<Any>>

    /** 已到收货地点 */
    @FormUrlEncoded
    @POST("order/OrderOperation/ArrivalAtTheReceivingLocation")
    fun arrivalEndLocation(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 设置订单备注 */
    @FormUrlEncoded
    @POST("order/OrderOperation/SetOrderRunmanRemark")
    fun orderRunmanRemark(@Field("OrderCode") orderId: String, @Field("RunmanRemark") reamrk: String): Observable<BaseBean<Any>>

    /** 结单 */
    @FormUrlEncoded
    @POST("order/OrderOperation/FinishOrder")
    fun finishOrderNoVer(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 申请结单,发送结单验证码 */
    @FormUrlEncoded
    @POST("/order/OrderOperation/ApplyFinishOrder")
    fun finishOrder(@Field("OrderCode") orderId: String): Observable<BaseBean<SmsStatusBean>>

    /** 获取消息列表 */
    @FormUrlEncoded
    @POST("runman/Messages/Index")
    fun getNoticeListitem(@Field("Page") page: String, @Field("PageSize") pageSize: String): Observable<BaseBean<BasicListBean<NoticeBean>>>

    /** 获取待接订单列表 */
    @FormUrlEncoded
    @POST("order/Order/WaitingOrderList")
    fun getReceivingOrder(@Field("Lat") lat: String, @Field("Lng") lng: String, @Field("Page") page: String, @Field("PageSize") pageSize: String): Observable<BaseBean<BasicListBean<ReceivingOrderBean>>>

    /** 获取服务中的订单列表 */
    @FormUrlEncoded
    @POST("order/Order/ServiceOrderList")
    fun getServingOrder(@Field("Page") page: String, @Field("PageSize") pageSize: String): Observable<BaseBean<BasicListBean<ServingOrderBean>>>

    /**  已完成订单列表 */
    @FormUrlEncoded
    @POST("order/Order/OrderList")
    fun getMyOrderList(@Field("Page") page: String, @Field("PageSize") pageSize: String): Observable<BaseBean<BasicListBean<MyOrderBean>>>

    /** 读完成订单通知 */
    @FormUrlEncoded
    @POST("runman/Messages/Read")
    fun readFinishNotice(@Field("Id") noticeId: String): Observable<BaseBean<Any>>

    /** 获取主页信息 */
    @POST("runman/Basic/RunmanStatistics")
    fun getMainInfo(): Observable<BaseBean<MainInfoBean>>

    /** 获取帮助与协议 */
    @POST("runman/Basic/RunmanProtocolItemInfo")
    fun aboutUs(): Observable<BaseBean<AboutUsBean>>

    /** 获取订单状态  -5已取消 0待接单 5已接单 7前往取货 10已取货 20已到达收货地点 25已完成 */
    @FormUrlEncoded
    @POST("order/Order/OrderDetail")
    fun getNewOrderInfo(@Field("OrderCode") orderId: String): Observable<BaseBean<OrderDetailBean>>

    /** 获取oss授权 */
    @POST("expand/OSS/Authorize")
    fun ossAuthorize(): Observable<BaseBean<OssBean>>

    /** 获取oss访问凭证 */
    @POST("expand/OSS/Authorize")
    fun getAccessKeyToken(): Observable<BaseBean<OssBean>>

    /** 更新配送员二维码 */
    @FormUrlEncoded
    @POST("runman/Basic/RunmanReceiptQr")
    fun updateQR(@Field("ReceiptQr") receiptQr: String): Observable<BaseBean<Any>>

    /** 更新配送员人脸照片 */
    @FormUrlEncoded
    @POST("/runman/RunManOperation/SetFaceImageUrl")
    fun updateFaceImg(@Field("ImageUrl") faceImg: String): Observable<BaseBean<Any>>

    /** 可以使用人脸采集faceAuth功能 -1代表跟app版本号不兼容*/
    @POST("/runman/RunManOperation/CanUseFaceAuth")
    fun canUseFaceAuth(): Observable<BaseBean<Any>>

    /** 获取faceAuth功能所需要的verifyToken*/
    @POST("/runman/RunManOperation/GetFaceAuthVerifyToken")
    fun getFaceAuthVerifyToken(): Observable<BaseBean<VerifyTokenBean>>

    /** 纪录faceAuth的次数以及当前状态*/
    @FormUrlEncoded
    @POST("/runman/Basic/LogFaceVerificationResult")
    fun getFaceTimeCount(@Field("Status") status: Int): Observable<BaseBean<Any>>

    /**********************************************   支付与提现接口   ********************************************/

    /** 获取微信支付参数 */
    @FormUrlEncoded
    @POST("pay/Runman/PayInfoFee")
    fun requestWxPayInfo(@Field("Amount") amount: String, @Field("Source") source: String): Observable<BaseBean<WxPayInfoBean>>

    /** 获取支付宝支付参数 */
    @FormUrlEncoded
    @POST("pay/Runman/PayInfoFee")
    fun requestAliPayInfo(@Field("Amount") amount: String, @Field("Source") source: String): Observable<BaseBean<AlipayInfoBean>>

    /** 余额提现  Amount单位是分*/
    @FormUrlEncoded
    @POST("runman/RunManOperation/ApplyWithdraw")
    fun withDrawInfoFee(@Field("Amount") amount: String): Observable<BaseBean<Any>>

    /** 查询余额  Amount单位是分*/
    @POST("runman/RunManOperation/balance")
    fun getAccountBalance(): Observable<BaseBean<AccountBalanceBean>>

    /** 获取充值参数 */
    @POST("pay/Runman/GetPayConfig")
    fun getPayConfig(): Observable<BaseBean<PayConfigBean>>

    /** 获取排队额外费用信息 */
    @FormUrlEncoded
    @POST("order/Queue/GetOtherFeesInfo")
    fun getQueueFeesInfo(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 到达排队位置 */
    @FormUrlEncoded
    @POST("order/Queue/ArriveAtTheQueueLocation")
    fun arriveQueueLocation(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 前往排队位置 */
    @FormUrlEncoded
    @POST("order/Queue/GoToTheQueueLocation")
    fun gotoQueueLocation(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 发送验证码 */
    @FormUrlEncoded
    @POST("order/Queue/SendVerifyCode")
    fun queueSendVerifyCode(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 是否需要发送短信 */
    @FormUrlEncoded
    @POST("order/Queue/IsNeedSendVerifyCode")
    fun orderHasCode(@Field("OrderCode") orderId: String): Observable<BaseBean<QueueHasSendSms>>

    /** 开始排队 */
    @FormUrlEncoded
    @POST("order/Queue/StartQueue")
    fun startQueue(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 结单 */
    @FormUrlEncoded
    @POST("order/Queue/FinishQueue")
    fun finishQueue(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 结单 */
    @FormUrlEncoded
    @POST("order/Queue/FinishQueue")
    fun finishQueue(@Field("OrderCode") orderId: String, @Field("VerifyCode") verCode: String): Observable<BaseBean<Any>>

    /** 申请排队结单 */
    @FormUrlEncoded
    @POST("order/Queue/ApplyFinishQueue")
    fun applyFinishQueue(@Field("OrderCode") orderId: String): Observable<BaseBean<QueueHasSendSms>>

    /** 根据现在排队时间返回需要返的附加费 */
    @FormUrlEncoded
    @POST("/order/Queue/GetAdditionalPriceByQueueTime")
    fun returnAddPriceQueue(@Field("OrderCode") orderId: String, @Field("Duration") duration: String): Observable<BaseBean<AddQueuePriceBean>>

    /** 根据现在排队时间返回需要返的附加费,deputy */
    @FormUrlEncoded
    @POST("/order/Queue/GetAdditionalPriceByQueueTime")
    fun returnAddPriceDeputy(@Field("OrderCode") orderId: String, @Field("Amount") duration: String): Observable<BaseBean<AddQueuePriceBean>>

    /** 添加额外的费用 */
    @FormUrlEncoded
    @POST("/order/Queue/AddOtherFees")
    fun addQueueOtherFees(@Field("OrderCode") orderId: String, @Field("Duration") duration: String, @Field("Reason") reason: String): Observable<BaseBean<Any>>

    /** 添加额外的费用 */
    @FormUrlEncoded
    @POST("/order/Handle/AddOtherFees")
    fun addDeputyOtherFees(@Field("OrderCode") orderId: String, @Field("Amount") amount: String, @Field("Reason") reason: String): Observable<BaseBean<Any>>


    /******************************************************
     * 调整价格接口相关
     ******************************************************/

    /** 获取价格列表，无论是帮我送还是帮我买都用这个 */
    @FormUrlEncoded
    @POST("/order/Price/GetPriceList")
    fun getPriceListInfo(@Field("OrderCode") orderId: String): Observable<BaseBean<PriceListBean>>

    /** 重量灵活定价 Buy则是更新额外费用 */
    @FormUrlEncoded
    @POST("order/OrderOperation/AddOtherFees")
    fun addOtherFees(@Field("OrderCode") orderId: String, @Field("OverWeight") overWeight: String, @Field("RaisePrice") raisePrice: String, @Field("RaiseReason") raiseReason: String): Observable<BaseBean<Any>>

    /** 验收后操作验收调价接口 */
    @FormUrlEncoded
    @POST("order/Buy/ApplyAcceptance")
    fun applyAcceptance(@Field("OrderCode") orderId: String): Observable<BaseBean<SmsStatusBean>>

    /** 获取返还费用 */
    @FormUrlEncoded
    @POST("/order/Price/ReturnAddPrice")
    fun returnAddPrice(@Field("OrderCode") orderId: String, @Field("OverWeight") overWeight: String): Observable<BaseBean<AddPriceBean>>

    /******************************************************
     *==================代买接口====================
     ******************************************************/

    /** 已购买商品 */
    @FormUrlEncoded
    @POST("order/Buy/Bought")
    fun buyBought(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 已购买商品 */
    @FormUrlEncoded
    @POST("order/Buy/Bought")
    fun buyBought(@Field("OrderCode") orderId: String, @Field("PicUrls") picUrls: String): Observable<BaseBean<Any>>

    /** 验收完成结单 */
    @FormUrlEncoded
    @POST("order/Buy/FinishAcceptance")
    fun buyVerificationCode(@Field("OrderCode") orderId: String, @Field("VerifyCode") verifyCode: String): Observable<BaseBean<Any>>

    /** 无验证码结单 */
    @FormUrlEncoded
    @POST("order/Buy/FinishAcceptance")
    fun buyFinishOrderNoVer(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 开始代买 */
    @FormUrlEncoded
    @POST("order/Buy/GoToThePurchaseLocation")
    fun goToThePurchaseLocation(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 到达购买地点 */
    @FormUrlEncoded
    @POST("order/Buy/ArriveAtThePurchaseLocation")
    fun arrivalAtThePurchaseLocation(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 到达收货地点 */
    @FormUrlEncoded
    @POST("order/Buy/ArrivalAtTheReceivingLocation")
    fun arrivalBuyEndLocation(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 验收结单 */
    @FormUrlEncoded
    @POST("order/Buy/FinishAcceptance")
    fun finishAcceptance(@Field("OrderCode") orderId: String): Observable<BaseBean<SmsStatusBean>>

    /** 前往近邻托管服务地点 */
    @FormUrlEncoded
    @POST("/order/Handle/GoToTheServiceLocation")
    fun gotoDeputyLocation(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 到达近邻托管服务地点 */
    @FormUrlEncoded
    @POST("/order/Handle/ArriveAtTheServiceLocation")
    fun arriveDeputyLocation(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 开始近邻托管 */
    @FormUrlEncoded
    @POST("/order/Handle/StartService")
    fun startDeputy(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 近邻托管结单 */
    @FormUrlEncoded
    @POST("/order/Handle/FinishService")
    fun finishDeputy(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 托管申请验收,发送结单验证码 */
    @FormUrlEncoded
    @POST("/order/Handle/ApplyFinishService")
    fun applyFinishDeputy(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 托管结单 */
    @FormUrlEncoded
    @POST("/order/Handle/FinishService")
    fun finishDeputy(@Field("OrderCode") orderId: String, @Field("VerifyCode") verCode: String): Observable<BaseBean<Any>>

    /** 托管发送验证码 */
    @FormUrlEncoded
    @POST("order/Handle/SendVerifyCode")
    fun deputySendVerifyCode(@Field("OrderCode") orderId: String): Observable<BaseBean<Any>>

    /** 获取订单费用明细 */
    @FormUrlEncoded
    @POST("order/OrderOperation/OrderFeeDetail")
    fun getOrderFeeDetail(@Field("OrderCode") orderId: String): Observable<BaseBean<OrderFeeDetailNew>>

    /** 获取额外费用详情 */
    @FormUrlEncoded
    @POST("order/Order/OtherFeesInfo")
    fun getOtherFeesInfo(@Field("OrderCode") orderId: String): Observable<BaseBean<OtherFeesInfoBean>>

    /** 获取订单的一些tips */
    @FormUrlEncoded
    @POST("order/Order/OrderTips")
    fun getOrderTips(@Field("OrderCode") orderId: String): Observable<BaseBean<OrderTipsBean>>

    /** 获取订单商品图片 */
    @FormUrlEncoded
    @POST("order/Order/OrderPicture")
    fun getOrderPics(@Field("OrderCode") orderId: String): Observable<BaseBean<List<GoodsPicBean>>>

    /** 获取账单信息 */
    @FormUrlEncoded
    @POST("runman/Bills/Index")
    fun runmanBillsIndex(@Field("Page") page: String, @Field("PageSize") pageSize: String, @Field("Date") date: String): Observable<BaseBean<BasicListBean<BillingDetailBean>>>

}
