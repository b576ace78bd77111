/*
 * Declares Retrofit suspend endpoints for third-party services: getting an upload signature,
 * binding or unbinding a push token, and recognizing an address from an uploaded image. Each call
 * must run in a coroutine and returns its payload wrapped in BaseResponse.
 */
package com.valdeto.businessclient.api

import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.lib.http.BaseResponse
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface FileService {

    /**
     * Both query values have defaults, so a call with no arguments sends an empty realname and
     * image/jpeg.
     */
    @GET("/thirdparty/cos/put/sign")
    suspend fun getFileUploadAuth(
        @Query("realname") realname: String = "",
        @Query("contentType") contentType: String = "image/jpeg"
    ): BaseResponse<String>

    @GET("/thirdparty/tpnsTokenBinding/tokenBinding")
    suspend fun bind(
        @Query("token") token: String,
        @Query("platform") platform: Int,
        @Query("brand") brand: String
    ): com.valdeto.lib.http.BaseResponse<Boolean>

    @GET("/thirdparty/tpnsTokenBinding/tokenUnBinding")
    suspend fun unbind(
        @Query("token") token: String,
        @Query("platform") platform: Int,
        @Query("brand") brand: String
    ): com.valdeto.lib.http.BaseResponse<Boolean>

    /**
     * The caller builds the whole MultipartBody.Part, including its form field name and file body.
     */
    @Multipart
    @POST("/thirdparty/baidu/getAddressRecognitionImage")
    suspend fun getAddressRecognitionImage(@Part fileBody: MultipartBody.Part): com.valdeto.lib.http.BaseResponse<AddressDeliverVo>
}
