package com.valdeto.lib.http.download

import com.valdeto.lib.http.interceptor.ProgressInterceptor
import java.io.File
import okhttp3.ResponseBody

/**
 * Callbacks of one download, which DownLoadManager.load drives: onStart, then saveFile on an IO
 * thread (with progress reported while the body is copied), then onSuccess or onError.
 */
abstract class ProgressCallBack<T>(private val destFileDir: String, private val destFileName: String) {

	abstract fun onSuccess(t: T)

	/** Called on the downloading thread; total is -1 when the length is unknown. */
	abstract fun progress(progress: Long, total: Long)

	abstract fun onError(e: Throwable?)

	open fun onStart() {}

	/** Writes body to destFileDir/destFileName, creating the folder, and returns the file. */
	fun saveFile(body: ResponseBody): File {
		val file = File(destFileDir, destFileName)
		file.parentFile?.mkdirs()
		ProgressInterceptor.withProgressListener(::progress) {
			body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
		}
		return file
	}
}
