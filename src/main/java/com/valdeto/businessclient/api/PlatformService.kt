/*
 * Declares the suspend Retrofit endpoints for platform data: the version check, dictionary lookups
 * by type, reason dictionaries by status, and feedback from merchants or delivery staff. Each
 * result is wrapped in BaseResponse.
 */
package com.valdeto.businessclient.api

import com.valdeto.businessclient.base.VersionBean
import com.valdeto.businessclient.bean.DictItemBean
import com.valdeto.businessclient.bean.DictSimpleItemBean
import com.valdeto.lib.http.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two feedback calls send the same string-map body to different paths, one for merchants and
 * one for delivery staff.
 */
interface PlatformService {

    //获取版本信息
    @GET("/platform/apkVersion/checkVersion")
    suspend fun checkVersion(@Query("apkVersionNo") apkVersionNo: Int,@Query("type") type:Int): BaseResponse<VersionBean>

    /**
     * Returns full DictItemBean entries for a dictionary type. The relation endpoints below return
     * the simpler DictSimpleItemBean.
     */
    @GET("/platform/dict/getAllDictionaryByDictType")
    suspend fun getAllDictionaryByDictType(@Query("dictType") dictType: String): BaseResponse<List<DictItemBean>>

    /**
     * Called with no argument, dictType falls back to the shop-type parent dictionary name. A
     * Kotlin default argument still reaches the Retrofit proxy as an ordinary value.
     */
    @GET("/platform/dict/getRelationDictionaryByDictType")
    suspend fun getRelationDictionaryByDictType(@Query("dictType") dictType: String = "店铺类型父字典"): BaseResponse<List<DictSimpleItemBean>>

    /**
     * The status value is sent as a query parameter and selects which simple items come back.
     */
    @GET("/platform/dict/getRelationDictionaryQxyy")
    suspend fun getRelationDictionaryQxyy(@Query("status") status: Int): BaseResponse<List<DictSimpleItemBean>>

    //商家意见反馈
    @POST("/platform/feedback/manager/create")
    suspend fun feedback(@Body map: Map<String, String>): BaseResponse<Any>

    //配送员意见反馈
    @POST("/platform/feedback/deliveryman/create")
    suspend fun feedbackDeliveryman(@Body map: Map<String, String>): BaseResponse<Any>
}
