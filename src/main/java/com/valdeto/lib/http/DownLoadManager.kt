/*
 * Downloads a full URL through a shared Retrofit client with a progress interceptor. The request
 * and saveFile run on IO, while onStart, onError and onSuccess run on the main thread.
 */
package com.valdeto.lib.http

import com.blankj.utilcode.util.LogUtils
import com.valdeto.lib.http.download.ProgressCallBack
import com.valdeto.lib.http.interceptor.ProgressInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

object DownLoadManager {

	private val retrofit: Retrofit by lazy { buildNetWork() }

	init {
		buildNetWork()
	}

	private fun buildNetWork(): Retrofit {
		val okHttpClient: OkHttpClient = OkHttpClient.Builder()
			.addInterceptor(ProgressInterceptor())
			.connectTimeout(20, TimeUnit.SECONDS)
			.build()
		return Retrofit.Builder()
			.client(okHttpClient)
			.baseUrl("http://www.baidu.com")
			.build()
	}

	fun load(scope: CoroutineScope, downUrl: String, callback: ProgressCallBack<ResponseBody>) {

		scope.launch(Dispatchers.Main) {
			flow<ResponseBody> {
				val service = retrofit.create(ApiService::class.java)
				emit(service.download(downUrl))
			}.onEach {
				// Runs on IO because of the flowOn below, so saveFile writes the body off the main
				// thread.
				LogUtils.d("onEach...")
				//保存文件
				callback.saveFile(it)
			}.flowOn(Dispatchers.IO)

				.onStart {
					callback.onStart()
				}.catch {
					// Catches failures from the request and from saveFile; onSuccess is then
					// skipped.
					callback.onError(it)
				}.flowOn(Dispatchers.Main)
				.collect {
					LogUtils.d("collectLatest...")
					callback.onSuccess(it)
				}

		}

	}

	internal interface ApiService {
		@GET
		@Streaming
		suspend fun download(@Url url: String): ResponseBody
	}
}
