package com.ixneren.reader17ksdk.feature.base

/**
 * A server answer whose code is not success; the message is the server's text.
 */
class ApiCodeException(val code: Int, val msg: String?) : Exception(msg)
