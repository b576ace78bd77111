/*
 * Gets a signed upload URL from the server, PUTs JPEG bytes straight to it, and returns the file
 * id taken from that URL's query. It also registers or removes a push token along with a
 * device-brand label, and posts a compressed image as a multipart part for address recognition.
 * uploadFile suspends and throws on failure; the other three return networkFlow flows that wrap
 * the service call.
 */
package com.valdeto.businessclient.data.repositories

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.UriUtils
import com.valdeto.businessclient.App
import com.valdeto.businessclient.api.FileService
import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.lib.ext.networkFlow
import com.valdeto.lib.http.BaseResponse
import com.valdeto.lib.http.ResponseThrowable
import id.zelory.compressor.Compressor
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileRepository(private val fileService: FileService) {

    suspend fun uploadFile(fileBytes: ByteArray): String {
        // The name comes from the current millis, so two uploads in the same millisecond ask for
        // the same name.
        val name = "authentication/deliveryman/${System.currentTimeMillis()}.jpg"
        val response = fileService.getFileUploadAuth(name)
        if (response.isOk()) {
            response.data?.apply {
                // Null or empty data skips this block and reaches the final throw.
                if (isNotEmpty())
                    Uri.parse(this).run {
                        // A URL without fileId yields an empty id, which is still returned after
                        // the upload.
                        val fileId = getQueryParameter("fileId") ?: ""
                        // The upload URL is everything before the last "&": "h/p?sig=x&fileId=9"
                        // becomes "h/p?sig=x". With no "&", lastIndexOf gives -1 and substring
                        // throws.
                        val url: String? = substring(0, lastIndexOf("&"));
                        url?.let {
                            //执行上传
                            val mediaType = "image/jpeg; charset=utf-8".toMediaType()
                            LogUtils.d(this@apply)
                            // The PUT result is logged; put throws when the upload gets an error
                            // status, so fileId is returned only after a successful upload.
                            LogUtils.d("put result ${put(mediaType, url, fileBytes)}")
                            return@uploadFile fileId
                        } ?: throw ResponseThrowable(errMsg = response.msg, code = response.code)
                    }
            }
        }
        throw ResponseThrowable(errMsg = response.msg, code = response.code)
    }

    private fun put(mediaType: MediaType, url: String, bytes: ByteArray): String {
        val requestBody = bytes.toRequestBody(mediaType)
        val request: Request = Request.Builder()
            .url(url)
            .put(requestBody)
            .build()
        // A new client is built on each call, with a 600 s connect and write timeout and a 200 s
        // read timeout.
        val client = OkHttpClient.Builder()
            .connectTimeout(600, TimeUnit.SECONDS)
            .readTimeout(200, TimeUnit.SECONDS)
            .writeTimeout(600, TimeUnit.SECONDS)
            .build()
        // execute blocks the calling thread until the server answers or a timeout hits.
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            // Closing releases the connection; the status code stays readable for the message.
            response.close()
            throw IOException("put error status ${response.code}")
        }
        // Reads the body once and joins it with the status, for example "ok:200". Only the log
        // uses it.
        return "${response.body?.string()}:${response.code}"
    }

    fun bind(token: String): Flow<BaseResponse<Boolean>> = networkFlow {
        // The first matching ROM check wins, OnePlus is reported as OPPO, and any other ROM sends
        // an empty brand.
        val deviceOs: String = when {
            RomUtils.isHuawei() -> "华为"
            RomUtils.isOppo() || RomUtils.isOneplus() -> "OPPO"
            RomUtils.isXiaomi() -> "小米"
            RomUtils.isMeizu() -> "魅族"
            RomUtils.isVivo() -> "VIVO"
            else -> ""
        }
        fileService.bind(token = token, platform = 0, brand = deviceOs)
    }

    fun unbind(token: String): Flow<BaseResponse<Boolean>> = networkFlow {
        // Uses the same brand mapping as bind, so the two must be changed together.
        val deviceOs: String = when {
            RomUtils.isHuawei() -> "华为"
            RomUtils.isOppo() || RomUtils.isOneplus() -> "OPPO"
            RomUtils.isXiaomi() -> "小米"
            RomUtils.isMeizu() -> "魅族"
            RomUtils.isVivo() -> "VIVO"
            else -> ""
        }
        fileService.unbind(token = token, platform = 0, brand = deviceOs)
    }

    fun getAddressRecognitionImage(uri: Uri, type: String): Flow<BaseResponse<AddressDeliverVo>> =
        networkFlow {
            val file = UriUtils.uri2File(uri)
            // Compressor writes a compressed copy. name is that copy's file name, and type sets
            // the part's media type.
            Compressor.compress(App.instance, file).run {
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData(
                        "file",
                        name,
                        asRequestBody(type.toMediaType())
                    )
                fileService.getAddressRecognitionImage(part)
            }
        }
}
