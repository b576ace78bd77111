package com.valdeto.lib.http.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Wraps each response body so that reading it reports (bytes read so far, content length) to the
 * listener of the reading thread. ProgressCallBack.saveFile sets itself as that listener while it
 * copies a body, so concurrent downloads on different threads each get their own progress.
 */
class ProgressInterceptor : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val response = chain.proceed(chain.request())
		val body = response.body ?: return response
		return response.newBuilder().body(ProgressResponseBody(body)).build()
	}

	private class ProgressResponseBody(private val body: ResponseBody) : ResponseBody() {
		private val source: BufferedSource by lazy {
			object : ForwardingSource(body.source()) {
				private var bytesRead = 0L

				override fun read(sink: Buffer, byteCount: Long): Long {
					val read = super.read(sink, byteCount)
					if (read > 0) {
						bytesRead += read
						listener.get()?.invoke(bytesRead, contentLength())
					}
					return read
				}
			}.buffer()
		}

		override fun contentType(): MediaType? = body.contentType()

		override fun contentLength(): Long = body.contentLength()

		override fun source(): BufferedSource = source
	}

	companion object {
		private val listener = ThreadLocal<((Long, Long) -> Unit)?>()

		/** Runs block with onProgress receiving the progress of bodies read on this thread. */
		fun <R> withProgressListener(onProgress: (progress: Long, total: Long) -> Unit, block: () -> R): R {
			listener.set(onProgress)
			try {
				return block()
			} finally {
				listener.remove()
			}
		}
	}
}
