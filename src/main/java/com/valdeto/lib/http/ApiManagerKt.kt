/*
 * Builds the configured client and returns an ApiManager whose Retrofit already uses it.
 */
@file:JvmName("ApiManagerKt")

package com.valdeto.lib.http

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.buildApiManager(baseUrl: String): ApiManager {
	return ApiManager(baseUrl).apply {
		this.createRetrofit(build())
	}
}
