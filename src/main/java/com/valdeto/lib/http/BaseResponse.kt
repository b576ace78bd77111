package com.valdeto.lib.http

/**
 * Envelope of every API answer: {"code", "msg", "data"}; code 200 means success. Covariant in T,
 * so a BaseResponse<X> is also a BaseResponse<X?>. Callers read it both as properties (code, data,
 * isOk) and through getCode(), getData() and isOk(), so the property getters carry other JVM names.
 */
class BaseResponse<out T>(
	@get:JvmName("code") val code: Int = 0,
	val msg: String = "",
	@get:JvmName("data") val data: T? = null,
) {
	@get:JvmName("isOkValue")
	val isOk: Boolean
		get() = code == 200

	fun isOk(): Boolean = isOk

	fun getCode(): Int = code

	fun getData(): T? = data
}
