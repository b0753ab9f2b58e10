/*
 * Holds the client's server addresses as compile-time string constants: an app id, an HTTP base
 * address, a WebSocket sync address, and request paths for app config, login, runman account and
 * billing, messages, OSS authorization and the order flows. The order paths are grouped by service
 * type. There are general order operations, the handle (deputy) service, queueing and purchase,
 * each with its own steps from heading to a location through finishing. Because every entry is a
 * const val, Kotlin inlines the value into each place that uses it, so changing a value only takes
 * effect in code that is recompiled.
 */
package com.vellalor.legwork_new.http

/**
 * Endpoint values are paths with no scheme or host. Some begin with "/" and most do not, and
 * nothing in this object joins them to BASE_URL or evens out the leading slash. Some values are
 * held more than once: BUY_FINISH_ORDER and FINISH_ACCEPTANCE hold the same path. SEND_VERIFYCODE
 * and SendVerifyCode differ only in the case of one letter. An edit to one of these constants
 * leaves the other as it was.
 */
object ServerUrls {

    /**
    app id
     */
    const val BASE_APP_ID = "YOUR_APP_ID"

    //DEV =开发
    const val BASE_URL = "http://api-dev.example/"

    //wss 同步
    const val BASE_SYNC_URL = "wss://sync-dev.example"


    //app配置
    const val APP_CONFIG = "base/Home/GetRunmanConfig"
    /**
     * 获取其它费用明细信息
     */
    const val GET_OTHERFEES_INFO = "order/Order/OtherFeesInfo"
    /**
    获取验证码
     */
    const val GET_SMS_CODE = "runman/Login/GetSMSCode"

    /**
    登录
     */
    const val LOGIN = "runman/Login"

    //获取车辆类型
    const val TRANSPORT_TYPE = "runman/Basic/GetRunmanVehicleInfo"


    /**
    获取个人信息
     */
    const val MINEINFO = "runman/RunManOperation/info"

    /**
    获取首页统计信息
     */
    const val GET_MAIN_INFO = "runman/Basic/RunmanStatistics"

    // 上线
    const val PT_ONLINE = "runman/RunManOperation/Online"

    // 下线
    const val PT_OFFLINE = "runman/RunManOperation/Offline"

    //上线状态
    const val ONLINE_STATUS  ="runman/Basic/OnlineStatus"

    //余额
    const val ACCOUNT_BALANCE = "runman/RunManOperation/balance"

    //账单列表
    const val RUNMAN_BILLS_INDEX = "runman/Bills/Index"

    //收款二维码
    const val RUNMAN_RECEIPT_QR = "runman/Basic/RunmanReceiptQr"

    //进行中的订单
    const val IN_SERVICE_ORDER = "order/Order/ServiceOrderList"

    //当前订单信息（详情）
    const val NEW_ORDER_INFO = "order/Order/OrderDetail"

    //拾取订单
    const val PICKEDUP = "order/OrderOperation/PickedUp"

    //getPayConfig
    const val PAY_RUNMAN_GETPAYCONFIG = "pay/Runman/GetPayConfig"
    //支付（净收益）信息
    const val PAY_INFO_FEE = "pay/Runman/PayInfoFee"
    //申请提现
    const val WITH_DRAW_INFO_FEE = "runman/RunManOperation/ApplyWithdraw"



    //接单
    const val TAKEORDER = "order/OrderOperation/TakeOrder"
    //到达配送地
    const val ARRIVE = "order/OrderOperation/Arrive"
    //正在等待接单的订单列表
    const val RECEIVING_ORDER = "order/Order/WaitingOrderList"
    //订单全部列表
    const val MY_ORDER_LIST = "order/Order/OrderList"
    //订单提示
    const val ORDERTIPS = "order/Order/OrderTips"
    //订单费用明细
    const val ORDER_FEE_DETAILS = "order/OrderOperation/OrderFeeDetail"

    //发送验证码
    const val SEND_VERIFYCODE = "order/OrderOperation/sendVerifyCode"
    //发送验证码
    const val SendVerifyCode = "order/OrderOperation/SendVerifyCode"

    //忽略订单
    const val IGNOREORDER = "order/OrderOperation/IgnoreOrder"
    //拒绝并取消接单
    const val DRIVER_CANCEL_ORDER = "order/OrderOperation/CancelOrder"

    //订单信息
    const val IN_FOORDERS = "InfoOrders"

    //设置跑男人脸图片
    const val RUNMAN_FACE_IMG = "/runman/RunManOperation/SetFaceImageUrl"
    //获取人脸认证令牌
    const val GET_FACE_AUTHVERIFYTOKEN = "/runman/RunManOperation/GetFaceAuthVerifyToken"
    //记录人脸识别结果

    const val FACE_TIME_COUNT = "/runman/Basic/LogFaceVerificationResult"

    //是否可使用人脸识别

    const val CAN_USE_FACE_AUTH = "/runman/RunManOperation/CanUseFaceAuth"

    /**
     * 更新APP到最新版本
     */
    const val BASE_APP_VERSION = "base/App/Version"


    /**
     * 消息列表
     */
    const val NOTICE_DRIVING_LISTITEM = "runman/Messages/Index"

    /**
     * 消息已读
     */
    const val NOTICE_FINISH_READ = "runman/Messages/Read"

    /**
     * 关于我们
     */
    const val ABOUT_US = "runman/Basic/RunmanProtocolItemInfo"

    /**
     * OSS授权
     */
    const val EXPAND_OSS_AUTHORIZE = "expand/OSS/Authorize"


//下面是新订单服务的接口地址


    //前往代办地点
    const val GOTO_DEPUTY_LOCATION = "/order/Handle/GoToTheServiceLocation"
    //到达代办地点
    const val ARRIVE_DEPUTY_LOCATION = "/order/Handle/ArriveAtTheServiceLocation"
    //完成订单
    const val FINISH_ORDER = "order/OrderOperation/FinishOrder"

    //等待订单--申请完成订单
    const val APPLY_FINISH_ORDER = "/order/OrderOperation/ApplyFinishOrder"

    //设置备注 POST /order/OrderOperation/SetOrderRunmanRemark
    const val ORDER_RUNMAN_REMARK = "order/OrderOperation/SetOrderRunmanRemark"



    //费用计算
    const val GET_PRICE_LIST = "/order/Price/GetPriceList"

    //获取临时增加的费用
    const val RETURNADDP_RICE = "/order/Price/ReturnAddPrice"

    //获取图片信息
    const val GET_ORDER_PICS = "order/Order/OrderPicture"
    //开始代办
    const val DEPUTY_STARTDEPUTY = "/order/Handle/StartService"
    //代办添加其他费用
    const val ORDEROPERATION_ADDOTHERFEES_DEPUTY = "/order/Handle/AddOtherFees"
    //代办发送验证码
    const val DEPUTY_SEND_VERIFYCODE = "order/Handle/SendVerifyCode"
    //申请完成代办服务
    const val DEPUTY_ENDDEPUTY = "/order/Handle/ApplyFinishService"
    //完成代办服务
    const val FINISH_DEPUTY = "/order/Handle/FinishService"
    /**
     * Unlike the entries around it, this holds a bare word rather than a request path, as
     * IN_FOORDERS does. It does not have the path form of the other constants.
     */
    const val NO_TONLINE = "notOnline"


    /**
     * 排队----------------------------------------------------------------------------
     */
    //前往排队地点
    const val GOTO_QUEUE_LOCATION = "order/Queue/GoToTheQueueLocation"
    //前往目的地
    const val GOTOTARGETLOCATION = "order/OrderOperation/Depart"
    //是否需要验证码
    const val ORDER_HAS_CODE = "order/Queue/IsNeedSendVerifyCode"
    //发送验证码
    const val QUEUE_SEND_VERIFYCODE = "order/Queue/SendVerifyCode"
    //开始排队
    const val QUEUE_STARTQUEUE = "order/Queue/StartQueue"
    /**
     * 已到达排队地点
     */
    const val ARRIVE_QUEUE_LOCATION = "order/Queue/ArriveAtTheQueueLocation"

    /**
     * 排队-完成排队后
     */
    const val APPLY_FINISH_QUEUE = "order/Queue/ApplyFinishQueue"
    //结束排队
    const val FINISH_QUEUE = "order/Queue/FinishQueue"
    /**
     * 添加其他费用
     */
    const val ORDEROPERATION_ADDOTHERFEES = "order/OrderOperation/AddOtherFees"
    /**
     * 排队添加其他费用
     */
    const val ORDEROPERATION_ADDOTHERFEES_QUEUE = "/order/Queue/AddOtherFees"

    /**
     * 获取排队加急费用明细
     */
    const val GET_QUEUE_FEE_INFO = "order/Queue/GetOtherFeesInfo"
    /**
     * 获取排队加急费用收益
     */
    const val RETURNADDP_RICE_QUEUE = "/order/Queue/GetAdditionalPriceByQueueTime"



    //购买途中-------------------------------------------------------------------------------------------------------------
    /**
     * 前往购买地点
     */
    const val GO_TO_THE_PURCHASE_LOCATION = "order/Buy/GoToThePurchaseLocation"
    /**
     * 购买完成
     */
    const val BUY_BOUGHT = "order/Buy/Bought"
    /**
     * 完成购买服务（到达送货地）
     */
    const val BUY_ARRIVE_END = "order/Buy/ArrivalAtTheReceivingLocation"
    /**
     * 申请完成购买任务(等待订单页面)
     */
    const val BUY_FINISH_ORDER = "order/Buy/FinishAcceptance"
    /**
     * 到达购买地点
     */
    const val ARRIVA_AT_BUY_THE_PURCHASE_LOCATION = "order/Buy/ArriveAtThePurchaseLocation"
    /**
     * 申请购买服务服务
     */
    const val APPLY_ACCEPTTANCE = "order/Buy/ApplyAcceptance"
    /**
     * 申请购买服务服务(等待页面)
     */
    const val FINISH_ACCEPTANCE = "order/Buy/FinishAcceptance"
    /**
     * 到达收货地点
     */
    const val ARRIVALATTHERECEIVINGLOCATION = "order/OrderOperation/ArrivalAtTheReceivingLocation"

}
