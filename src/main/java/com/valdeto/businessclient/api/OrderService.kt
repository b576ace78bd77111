/*
 * Declares the suspend Retrofit endpoints the business client uses for orders: statistics,
 * creating and pricing orders, paged search and detail, cancel calls for each order stage,
 * delivery tracking, evaluations, shipping and delivery addresses, vouchers, and refund and
 * abnormal-order details. Retrofit builds the implementation. Each call suspends until the server
 * answers and returns the body wrapped in BaseResponse. Paged calls send page and size as query
 * parameters, named page on some paths and current on others. The same OrderBuildParam body goes
 * to both countPrice and createOrder, so a price can be checked with the object that is later used
 * to create the order.
 */
package com.valdeto.businessclient.api

import com.valdeto.businessclient.bean.AddressDeliverVo
import com.valdeto.businessclient.bean.BusinessData
import com.valdeto.businessclient.bean.ErrorReportParams
import com.valdeto.businessclient.bean.Order
import com.valdeto.businessclient.bean.OrderPriceBean
import com.valdeto.businessclient.bean.OrderRefundDetails
import com.valdeto.businessclient.bean.PageInfoBean
import com.valdeto.businessclient.bean.TrackerInfoBean
import com.valdeto.businessclient.bean.VoucherBean
import com.valdeto.lib.http.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths, HTTP methods and query names must match the server exactly, because Retrofit reads only
 * these annotations to build each request.
 */
interface OrderService {

    /**
     * Each map entry becomes a query parameter, with its key sent as it stands. The result is the
     * BusinessData summary.
     */
    @GET("/order/manager/statistic")
    suspend fun statistic(@QueryMap map: Map<String, String>): BaseResponse<BusinessData>

    /**
     * The Order comes back inside two BaseResponse layers, so callers must unwrap and check both
     * layers to reach it.
     */
    @POST("/order/manager/create")
    suspend fun createOrder(@Body order: OrderBuildParam): BaseResponse<BaseResponse<Order>>

    /**
     * The map's filter entries are sent next to the page and size query parameters. The result is
     * one PageInfoBean page of Order.
     */
    @GET("/order/manager/search")
    suspend fun getOrderList(@QueryMap map: Map<String, String>, @Query("page") page: Int, @Query("size") size: Int): BaseResponse<PageInfoBean<Order>>

    /**
     * Fetches one order, with its id sent as the id query parameter.
     */
    @GET("/order/manager/show")
    suspend fun getOrderDetail(@Query("id") id: String): BaseResponse<Order>

    //取消订单
    @GET("/order/manager/managerCancelOrder")
    suspend fun cancelOrder(@Query("id") id: String): BaseResponse<String>

    //取消待支付
    @GET("/order/manager/managerCancelUnpaidOrder")
    suspend fun cancelUnpaidOrder(@Query("id") id: String): BaseResponse<String>

    //取消待生效
    @GET("/order/manager/managerCancelPendingOrder")
    suspend fun cancelPendingOrder(@Query("id") id: String,@Query("reasonId") reasonId:Int,@Query("reason") reason:String): BaseResponse<String>

    //取消待接单
    @GET("/order/manager/managerCancelDeliveryOrder")
    suspend fun cancelDeliveryOrder(@Query("id") id: String,@Query("reasonId") reasonId:Int,@Query("reason") reason:String): BaseResponse<String>

    //取消待取货
    @GET("/order/manager/managerCancelUnpickOrder")
    suspend fun cancelUnpickOrder(@Query("id") id: String,@Query("reasonId") reasonId:Int,@Query("reason") reason:String): BaseResponse<String>

    //查看配送位置
    @GET("/order/manager/deliveryman/TrackInfo")
    suspend fun trackInfo(@Query("orderId") orderId: String): BaseResponse<TrackerInfoBean>

    //发布评论
    @POST("/order/evaluation/manager/add")
    suspend fun comment(@Body map: Map<String, String>): BaseResponse<Any>

    //配送费计算
    @POST("/order/manager/countPrice")
    suspend fun countPrice(@Body order: OrderBuildParam): BaseResponse<OrderPriceBean>

    /** 收货地址列表
     * page 当前页
     */
    @GET("/order/addressDelivery/getAddressDeliverySorted")
    suspend fun getAddressDeliverySorted(@Query("current") page: Int, @Query("size") size: Int): BaseResponse<PageInfoBean<AddressDeliverVo>>

    //删除发货地址
    @GET("/order/addressShipping/deleteAddressShipping")
    suspend fun deleteAddressShipping(@Query("id") id: String): BaseResponse<Any>

    //获取发货地址
    @GET("/order/addressShipping/getAddressShippingSorted")
    suspend fun getAddressShippingSorted(@Query("current") page: Int, @Query("size") size: Int): BaseResponse<PageInfoBean<AddressDeliverVo>>

    //获取常用发货地址
    @GET("/order/commonAddressSending/getCommonAddressSendingSorted")
    suspend fun getCommonAddressSendingSorted(@Query("current") page: Int, @Query("size") size: Int): BaseResponse<PageInfoBean<AddressDeliverVo>>

    /** 地址智能识别
     *         address 待识别的地址文本
     */
    @GET("/thirdparty/baidu/getAddressRecognition")
    suspend fun getAddressRecognition(@Query("address") address: String): BaseResponse<AddressDeliverVo>

    //保存常用地址
    @POST("/order/addressShipping/updateAddressShipping")
    suspend fun updateAddressShipping(@Body addressDeliverVo: AddressDeliverVo): BaseResponse<AddressDeliverVo>

    //获取代金券
    @GET("/order/discounts/manager/search")
    suspend fun getVoucher(@Query("searchType") type:String,@Query("page") page: Int, @Query("size") size: Int): BaseResponse<PageInfoBean<VoucherBean>>

    /**
     * Takes the same query parameters and returns the same paged type as getVoucher, but calls the
     * V_1/useable path.
     */
    @GET("/order/discounts/manager/V_1/useable")
    suspend fun getVoucherV1(@Query("searchType") type:String,@Query("page") page: Int, @Query("size") size: Int): BaseResponse<PageInfoBean<VoucherBean>>

    /**
     * Takes no parameters and returns a single VoucherBean rather than a page.
     */
    @GET("/order/discounts/get")
    suspend fun getVoucherTemp(): BaseResponse<VoucherBean>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * paths that start with '/' replace that path instead. The status comes back as a bare Int.
     */
    @GET("order/manager/checkStatus")
    suspend fun checkOrderStatus(@Query("id") id: String): BaseResponse<Int>

    /**
     * The Kotlin parameter is named id, but it is sent as the orderId query parameter.
     */
    @GET("order/manager/getOrderRefundDetail")
    suspend fun getOrderRefundDetail(@Query("orderId") id: String): BaseResponse<OrderRefundDetails>

    //异常订单详情获取
    @GET("order/order/suspend/get")
    suspend fun getReportDetail(@Query("orderId") orderId: String): BaseResponse<ErrorReportParams>
}
