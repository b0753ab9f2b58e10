package com.vellalor.legwork_new.http

/**
 * Codes are strings, so compare them as text: "200", not 200.
 */
object HttpResultCode {

    /**
     *
     * 错误码
     * 200成功
     * 3参数不足
     * 4非法参数
     * 204未完善个人信息并且开始接单
     * 205已接单
     * 206已有正在服务中的单
     * 300未登陆
     * 208该订单正被其他跑男接单
     * 210账号不存在
     * 209：该订单已被其他人接走
     * 400 错误:
     * 2001通用逻辑错误提示
     */

    const val EXE_SUCCESS = "200"
    const val EXE_ILLEGAL_ARGUMENTS = "3" //  参数不足
    const val EXE_INSUFFICIENT_BALANCE = "4" //  非法请求
    const val EXE_NOT_ONLINE_SETTING = "204" //  未完善个人信息并且开始接单
    const val EXE_NOT_ON_ORDER = "205" //  未接单
    const val EXE_NOT_ON_SERVING = "206" //  未有正在服务中的单
    const val EXE_NO_LOGIN = "300" //  未登录或登出
    const val ACCOUNTDOES_NOT_EXIST = "210" //  账号不存在
    /**
     * The table above lists 209 as an order already taken by someone else.
     */
    const val ORDER_MISS = "209"
    const val EXE_ONLINE_STATE_ASYNC = "208" // 正被其他跑男接走
    const val EXE_ERROR = "400"
    const val EXE_LOGIC = "2001" //  逻辑错误
    /**
     * Not listed in the table above.
     */
    const val ORDER_MORE_FIVE = "410"

}
