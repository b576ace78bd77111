/*
 * Declares the suspend Retrofit endpoints for payments: balance lookup, WeChat pay signing for
 * orders, tips and top-ups, paying from balance, paged transaction history, and third-party
 * recharge. Most calls send a string map as the request body, so the key names must match what the
 * server expects. A recharge is created with createOrder, which yields a PayCreateBean.
 * checkRecharge then takes a rechargeId and returns a nested BaseResponse that must be unwrapped
 * twice.
 */
package com.valdeto.businessclient.api

import com.valdeto.businessclient.bean.BalanceBean
import com.valdeto.businessclient.bean.PageInfoBean
import com.valdeto.businessclient.bean.PayCreateBean
import com.valdeto.businessclient.bean.PayResponseBean
import com.valdeto.businessclient.bean.PaySerialBean
import com.valdeto.lib.http.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A different createOrder exists in OrderService, so call sites need the right service instance to
 * reach this recharge endpoint.
 */
interface PayService {

    /**
     * Requests WeChat pay parameters for a tip. payOrderTip handles tips on the balance-pay path
     * instead.
     */
    @POST("/pay/weChatPay/androidPayTip")
    suspend fun androidPayTip(@Body param: Map<String, String>): BaseResponse<PayResponseBean>

    //余额信息
    @GET("/pay/balanceAccount/getManagerBalanceAccount")
    suspend fun getManagerBalanceAccount(): BaseResponse<BalanceBean>

    //充值金额请求签名
    @POST("/pay/weChatPay/androidPayBalance")
    suspend fun pay(@Body param: Map<String, String>): BaseResponse<PayResponseBean>

    /** 发起支付
     *  订单支付
     */
    @POST("/pay/balancePay/payMoney")
    suspend fun payMoney(@Body param: Map<String, String>): BaseResponse<String>

    /**
     * Tip counterpart of payMoney on the balance-pay path, but it returns a PayResponseBean
     * instead of a String.
     */
    @POST("/pay/balancePay/payOrderTip")
    suspend fun payOrderTip(@Body param: Map<String, String>): BaseResponse<PayResponseBean>

    /**
     * 支付请求签名
     */
    @POST("/pay/weChatPay/androidPay")
    suspend fun payOrder(@Body param: Map<String, String>): BaseResponse<PayResponseBean>

    /**
     * 流水记录
     */
    @GET("/pay/paySerialInner/paySerial/selectPaySerialPage")
    suspend fun selectPaySerialPage(@Query("dayTime") dayTime: String, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<PageInfoBean<PaySerialBean>>

    /** 创建第三方充值订单 */
    @POST("/pay/recharge/create")
    suspend fun createOrder(@Body param:Map<String,String>): BaseResponse<PayCreateBean>

    /** 检查是否充值成功 */
    @GET("/pay/weChatPay/checkRecharge")
    suspend fun checkRecharge(@Query("rechargeId") rechargeId: String): BaseResponse<BaseResponse<Any>>
}
