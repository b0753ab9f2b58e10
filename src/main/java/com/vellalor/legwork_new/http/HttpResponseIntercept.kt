/*
 * Passes every HTTP response through unchanged while giving an HttpHandler a decoded text copy of
 * its body. intercept runs the request and hands the handler the body text, the chain and the
 * original response. printResult reads the text only for text-like content types; it buffers the
 * whole body and decodes a clone of that buffer, so the stream is not used up. parseContent picks
 * gzip, zlib or plain charset decoding from the Content-Encoding header. The handler gets null for
 * other media types or when reading fails.
 */
package com.vellalor.legwork_new.http

import com.vellalor.legwork_new.global.HttpHandler
import com.vellalor.legwork_new.utils.ZipHelper
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class HttpResponseIntercept(var handler: HttpHandler) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response1: Response = chain.proceed(request)
        // The rebuilt response shares response1's body object, so buffering the body through it
        // also fills the body returned to the caller.
        val response: Response = response1.newBuilder().build()
        handler.onHttpResultResponse(
            printResult(response, false),
            chain,
            response1
        )
        return response1
    }

    private fun printResult(response: Response, logResponse: Boolean): String? {
        /**
         * 读取response的body时先把数据全部缓冲，再读取缓冲区的克隆，
         * 这样不会消耗原响应体的数据，后续仍可正常读取
         */
        var result: String? = null
        val responseBody = response.body()!!
        if (isParseable(responseBody.contentType())) {
            val source = responseBody.source()
            var buffer: Buffer?
            try {
                // Asks the source to pull everything up to the end of the stream into its buffer,
                // so the clone below holds the full body.
                source.request(Long.MAX_VALUE)
                buffer = source.buffer()

                val encoding = response.header("Content-Encoding")
                val clone = buffer.clone()
                result = parseContent(responseBody, encoding, clone)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    private fun isParseable(mediaType: MediaType?): Boolean {
        // Matches by substring on the lowercased full media type, parameters included, so
        // "application/json; charset=utf-8" passes through the "json" check.
        return if (mediaType == null) {
            false
        } else mediaType.toString().lowercase().contains("text") || isJson(mediaType)
                || isForm(mediaType) || isHtml(mediaType) || isXml(mediaType)
    }

    private fun isJson(mediaType: MediaType): Boolean {
        return mediaType.toString().lowercase().contains("json")
    }

    private fun isXml(mediaType: MediaType): Boolean {
        return mediaType.toString().lowercase().contains("xml")
    }

    private fun isHtml(mediaType: MediaType): Boolean {
        return mediaType.toString().lowercase().contains("html")
    }

    private fun isForm(mediaType: MediaType): Boolean {
        return mediaType.toString().lowercase().contains("x-www-form-urlencoded")
    }

    private fun parseContent(responseBody: ResponseBody, encoding: String?, clone: Buffer): String {

        var result: String
        var charset: Charset = Charset.forName("UTF-8")
        val contentType = responseBody.contentType()
        if (contentType != null) {
            // The charset parameter wins when present; "application/json" with no parameter keeps
            // UTF-8.
            charset = contentType.charset(charset)!!
        }
        if ("gzip".equals(encoding, ignoreCase = true)) {
            val buf = clone.readByteArray()
            result = ZipHelper.decompressForGzip(buf, convertCharset(charset))
        } else if ("zlib".equals(encoding, ignoreCase = true)) {
            val buf = clone.readByteArray()
            result = ZipHelper.decompressToStringForZlib(buf, convertCharset(charset))
        } else {
            result = clone.readString(charset)
        }
        return result
    }

    fun convertCharset(charset: Charset): String {
        val s = charset.toString()
        val i = s.indexOf("[")
        // Takes the text between the first "[" and the last character: "[UTF-8]" gives i = 0 and
        // substring(1, 6), which is "UTF-8". A string with no "[" comes back as it is.
        return if (i == -1) s else s.substring(i + 1, s.length - 1)
    }

}
