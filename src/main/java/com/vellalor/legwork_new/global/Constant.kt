/*
 * Shared keys and codes: Intent and Bundle extra keys, preference and storage keys, WebView bridge
 * action names, and numeric or string codes for orders, payment, distribution and dispatch.
 */
package com.vellalor.legwork_new.global

object Constant {
    
    const val TITLE = "title"
    const val CONTENT = "content"
    
    /**
     * 订单刷新code
     */
    const val ORDER_REFRESH_CODE = 1

    /**
     * 后台拉单标记
     */
    const val STOP_POLL = 1

    /**
     * 订单类型
     */
    const val ORDER_TYPE = "ORDER_TYPE"
    const val ORDER_TYPE_FEE = "ORDER_TYPE_FEE"

    /**
     * 订单刷新flag
     */
    const val ORDERS_REFRESH_FLAG = "orders_refresh_flag"


    //设备类型
    const val DEVICE_TYPE_ANDROID = 1
    /**
     * 支付类型
     */
    const val PAYSOURCE_WXPAY = "1"
    const val PAYSOURCE_ALIPAY = "2"
    /**
     * Notice列表排序
     */
    const val IS_READ = "is_read"
    const val UPDATE_TIME = "updateTime"
    //WebView 交互参数
    const val WV_SET_PHONE_TYPE = "setPhoneType"
    const val WV_SET_TOKEN = "setToken"
    const val WV_TOKEN_INVALID = "tokenInvalid"

    /**
     * This is the same string as App.applicationId.
     */
    const val SP_NAME = "com.vellalor.legwork_new"
    /**
     * 分销类型
     */
    const val DISTRIBUTION_TYPE_DRIVE = "1"
    const val DISTRIBUTION_TYPE_WALK = "2"
    const val DISTRIBUTION_TYPE_RIDING = "0"

    /**
     * 骑手拉单方式
     */
    const val ORDER_EXCLUSIVE = 1
    const val ORDER_SHARE = 2

    /**
     * 订单取消状态
     */
    const val ORDER_STATUS_CODE: Int = 0
    const val ORDER_STATUS_NO_CANCEL = 0   // 未取消订单
    const val ORDER_STATUS_SYSTEM_CANCEL = 1   //  系统取消订单
    const val ORDER_STATUS_USER_CANCEL = 2 // 用户取消订单
    const val ORDER_STATUS_KNIGHT_CANCEL = 3   //骑手取消订单

    // 获取当前进入配送中的订单id
    const val CURRENT_ORDER_ID = "current_order_id"
    /**
     * The stored key is "bus_code", not the constant's name, so search for that string when
     * tracing where it is read.
     */
    const val CURRENT_ORDER_TYPE = "bus_code"

    /**
     * 我的两种订单类型
     */
    const val ORDER_BUY = "order_buy"
    const val ORDER_NEAR_BUY = "order_near_buy"

    /**
     * 实时订单跳转详情参数的key,value
     */
    const val ORDER_ID = "order_id"
    const val ORDER_RUNINGMAN_ID = "runningman_id"
    const val ORDER_REMARK = "order_remark"
    const val ORDER_TRANSPORTATION_TYPE = "order_transportation_type"
    const val ORDER_TRANSPORTATION_RESULT = "order_transportation_result"
    const val ORDER_CODE = "order_code"
    const val ORDER_IS_REFRESH = "is_refresh"
    const val ORDER_DETAIL = "order_detail"
    const val ORDER_MAP_START_POINT = "order_map_start_point"
    const val ORDER_MAP_END_POINT = "order_map_end_point"
    const val ORDER_RECEIVER_PHONE = "order_receiver_phone"
    const val ORDER_FEES_INFO = "order_fees_info"
    const val ORDER_ISRESERVE = "order_isreserve"
    /**
     * This shares the value "cancel_tag" with ORDER_CANCEL_TAG, so either constant reads the same
     * extra.
     */
    const val ORDER_CANCEL_STATUS = "cancel_tag"

    const val PAY_CONFIG = "pay_config"
    const val QR_CODE_URL = "qr_code_url"

    const val INVITE_URL = "invite_url"

    //Web跳转页面
    const val WEB_URL = "web_url"
    const val WEB_TITLE = "web_title"

    //众包派单模式
    const val DISPATCH_ORDER_MODE = "dispatch_order_mode"
    //众包派单模式   传递订单的类型
    const val ORDERDISTRIBUTION_TYPE = "orderdistribution_type"

    //骑手订单备注
    const val RUNMAN_REMARK = "RUNMAN_REMARK"

    /**
     * The template "{$orderId}" keeps the braces, so order "42" gives the key "{42}RUNMAN_REMARK".
     */
    fun getRemarkKey(orderId: String) = "{$orderId}"+ RUNMAN_REMARK

    const val NOTICE_ID = "notice_id"

    //任务时间

    const val LOCK_TIME = "lock_time"


    //下单自传参数位
    const val IN_PAY_TYPE = "inPayType"

    const val ACCOUNT_BALANCE = "account_balance"
    const val SMS_SEND_COUNT = "sms_send_count"
    const val ACCOUNT_RECEIPTQR = "account_receiptqr"
    const val ORDER_CANCEL_TAG = "cancel_tag"

    const val DIR_NAME = "driver"


    //协议
    const val TRADE_ACTION = "tradeAction"
    const val TRADE_AMOUNT = "tradeAmount"
    const val TRADE_DESC = "tradeDesc"
    const val TRADE_TIME = "tradeTime"
    const val TYPE = "type"

    /**
     * This is a plain val, not a const, so Java callers read it through
     * Constant.INSTANCE.getORDER_DATA_BUNDLE() instead of a static field.
     */
    val ORDER_DATA_BUNDLE = "order_data_bundle"

    /**
     * OSS 上传相关
     */
    const val BUCKET = "example-bucket"
    const val ENDPOINT = "http://oss-cn-shanghai.aliyuncs.com"
}
