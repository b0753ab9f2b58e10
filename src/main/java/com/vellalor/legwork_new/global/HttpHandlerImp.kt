/*
 * Rewrites each outgoing request and logs each response body. Every request gets a
 * close-connection header and the login token. GET calls then gain version and device query
 * parameters. Form POSTs have all fields folded into JSON, which is AES-encrypted under a fresh
 * key; that key is RSA-encrypted, and the body is sent as content, key and time. Other methods and
 * non-form bodies pass through unchanged.
 */
package com.vellalor.legwork_new.global

import com.google.gson.JsonObject
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.replaceBlank
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.utils.AESCipher
import com.vellalor.legwork_new.utils.AppUtils
import com.vellalor.legwork_new.utils.RSACipher
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HttpHandlerImp : HttpHandler {


    /**
     * 设置请求请求头或者请求参数
     */
    override fun onHttpResultRequest(chain: Interceptor.Chain, request: Request): Request {
        // The new request is built from chain.request(), not from the request argument, so changes
        // made to that argument are not carried over.
        return addParam(
            chain.request()
                .newBuilder()
                .addHeader("Connection", "close")
                .addHeader("UserToken", LoginBean.getLoginToken())
                .build()
        )
    }


    /**
     * This only logs the raw body; the response goes back unchanged through the interface default.
     */
    override fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response {
        httpResult?.logD("HttpHandlerImp")
        return super.onHttpResultResponse(httpResult, chain, response)
    }

    /**
     * 添加请求参数,可根据需求改变
     */
    private fun addParam(oldRequest: Request): Request {
        //GET请求
        if (oldRequest.method() == "GET") {
            // setEncodedQueryParameter replaces existing values, so /list?page=2 becomes
            // /list?page=2&version=<name>&device=Android, and a caller's own version parameter is
            // overwritten.
            val builder = oldRequest.url()
                    .newBuilder()
                    .setEncodedQueryParameter("version", AppUtils.getAppVersionName(App.get()).toString())
                    .setEncodedQueryParameter("device", "Android")
            return oldRequest.newBuilder().method(oldRequest.method(), oldRequest.body()).url(builder.build()).build()
        } else if (oldRequest.method() == "POST" && oldRequest.body() is FormBody) {//POST请求
            //添加字段
            val newFormBody = FormBody.Builder()
            //老的参数
            val oldFormBody = oldRequest.body() as FormBody
            //集合map
            val map = JsonObject()
            //添加APP的版本号
            map.addProperty("version", AppUtils.getAppVersionName(App.get()).toString())
            //添加设备型号
            map.addProperty("device", "Android")
            //添加老的参数
            for (i in 0 until oldFormBody.size()) {
                // Old fields are added after version and device, so a form field with either name
                // overwrites them; the values stay URL-encoded inside the JSON.
                map.addProperty(oldFormBody.encodedName(i), oldFormBody.encodedValue(i))
            }
            map.toString().replaceBlank()
            // 随机生成的AES密钥
            val encryptSysSecretKey = AESCipher.generateKey()
            map.toString().logD("=================>")
            // AES加密参数
            var content = AESCipher.encodeAes(encryptSysSecretKey, map.toString())
            content = content.replaceBlank()
            // RSA公钥加密AES密钥
            var key = RSACipher.encryptByPublic(encryptSysSecretKey)
            key = key.replaceBlank()

             content.logD("=================>")
            key.logD("=================>")
            //添加参数
            newFormBody.addEncoded("content", content)
                    .addEncoded("key", key)
                    .addEncoded("time", (System.currentTimeMillis() / 1000).toString() + "")
            //生成新的请求体
            val newFormBodyBuild = newFormBody.build()
            "加密了".logD()
            // The new body replaces the old one entirely; time is whole Unix seconds, so
            // 1700000000500 ms gives "1700000000".
            return oldRequest.newBuilder()
                    .post(newFormBodyBuild)
                    .build()
        } else {//其他请求
            return oldRequest
        }
    }

}
