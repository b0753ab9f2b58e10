/*
 * HTTP request and response hooks; both defaults return their input unchanged, so implementations
 * override only what they need.
 */
package com.vellalor.legwork_new.global

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface HttpHandler {

    /**
     * 获取网络请求
     */
    fun onHttpResultRequest(chain: Interceptor.Chain, request: Request) = request

    /**
     * 处理返回结果
     */
    fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response) = response

}
