package com.valdeto.lib.http

/**
 * A failed request: code is the server's or ExceptionHandle's error code. An empty errMsg is
 * replaced by one naming the code, so message and msg are never empty.
 */
class ResponseThrowable(errMsg: String, val code: Int) : Exception(errMsg.ifEmpty { "请求失败($code)" }) {
	val msg: String
		get() = message.orEmpty()
}
