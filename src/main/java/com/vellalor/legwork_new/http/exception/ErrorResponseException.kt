/*
 * An IOException that carries the server's response code alongside its message, read back through
 * responseCode.
 */
package com.vellalor.legwork_new.http.exception

import java.io.IOException

class ErrorResponseException : IOException {
    private var errorCode: String? = ""

    /**
     * The no-argument form leaves the code as an empty string, not null.
     */
    constructor() : super()

    constructor(message: String, code: String?) : super(message) {
        this.errorCode = code
    }

    val responseCode: String?
        get() = errorCode
}
