package com.valdeto.lib.http

import android.net.ParseException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Turns any failure into a ResponseThrowable with a code and a message for the user. HTTP errors
 * keep their status code; the rest get the codes below. A ResponseThrowable passes through as is.
 */
object ExceptionHandle {
	/** Anything not recognised, including cancellation; callers stay silent about it. */
	const val UNKNOWN = 1000
	const val PARSE_ERROR = 1001
	const val NETWORK_ERROR = 1002
	const val SSL_ERROR = 1005
	const val TIMEOUT_ERROR = 1006

	fun handleException(e: Throwable): ResponseThrowable = when (e) {
		is ResponseThrowable -> e
		is HttpException -> ResponseThrowable(httpMessage(e.code()), e.code())
		is JsonDataException, is JsonEncodingException, is JSONException, is ParseException ->
			ResponseThrowable("解析错误", PARSE_ERROR)
		is ConnectException, is UnknownHostException -> ResponseThrowable("连接失败, 请检查网络", NETWORK_ERROR)
		is SSLException -> ResponseThrowable("证书验证失败", SSL_ERROR)
		// SocketTimeoutException and OkHttp's call timeout are both InterruptedIOExceptions.
		is InterruptedIOException -> ResponseThrowable("连接超时", TIMEOUT_ERROR)
		else -> ResponseThrowable("未知错误", UNKNOWN)
	}

	private fun httpMessage(code: Int) = when (code) {
		401 -> "操作未授权"
		403 -> "请求被拒绝"
		404 -> "资源不存在"
		408 -> "服务器执行超时"
		500 -> "服务器内部错误"
		503 -> "服务器不可用"
		else -> "网络错误($code)"
	}
}
