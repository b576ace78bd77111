/*
 * Builds the Retrofit instance that callers use for API calls. builder() supplies an OkHttp
 * builder, and createRetrofit must run on the built client before retrofit is read. Its JSON
 * converter tries the lenient basic-type adapter before falling back to reflective data class
 * parsing.
 */
package com.valdeto.lib.http

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiManager(private val baseUrl: String) {

	/**
	 * Reading this before createRetrofit throws UninitializedPropertyAccessException.
	 */
	lateinit var retrofit: Retrofit

	fun createRetrofit(okHttpClient: OkHttpClient) {
		this.retrofit = Retrofit.Builder()
			.client(okHttpClient)
			.baseUrl(baseUrl)
			.addConverterFactory(
				MoshiConverterFactory.create(
					Moshi.Builder()
						.add(KotlinJsonNullBasicAdapterFactory)
						.addLast(KotlinJsonAdapterFactory()) //用于解析 data class
						.build()
				)
			)
			.build()
	}

	companion object {

		private fun createApiHttpClient(): OkHttpClient.Builder {

			val httpLoggingInterceptor = HttpLoggingInterceptor()
			httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

			return OkHttpClient.Builder()
				.addInterceptor(httpLoggingInterceptor)
		}


		fun builder() = createApiHttpClient()


	}
}
