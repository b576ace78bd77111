package com.valdeto.lib.http.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the fixed headers, then whatever addNewHeaders adds, to every request, and passes every
 * response through handleResponse.
 */
open class BaseInterceptor(private val headers: Map<String, String>) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val builder = chain.request().newBuilder()
		headers.forEach { (name, value) -> builder.header(name, value) }
		addNewHeaders(builder)
		return handleResponse(chain.proceed(builder.build()))
	}

	open fun handleResponse(response: Response): Response = response

	open fun addNewHeaders(builder: Request.Builder) {}
}
