/*
 * Declares Retrofit suspend endpoints for the user and store-manager backend, covering SMS codes,
 * password or code login, password change, store info, token refresh, authentication and profile
 * lookups. Each call returns its result wrapped in BaseResponse. The paths start with a slash, so
 * Retrofit resolves them against the host root of the base URL and drops any path segment in it.
 */
package com.valdeto.businessclient.api

import com.valdeto.businessclient.bean.AuthenticationBean
import com.valdeto.businessclient.bean.RefreshTokenBean
import com.valdeto.businessclient.bean.ShopInfoBean
import com.valdeto.businessclient.bean.UserBean
import com.valdeto.businessclient.bean.UserInfoBean
import com.valdeto.lib.http.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserService {
    /**
     * 发送短信
     */
    @POST("/user/user/login/code")
    suspend fun sendSmsMessage(@Body param: AccountRequestParam): BaseResponse<Boolean>

    /**
     * Uses the /user/user/phone/verify prefix shared with verifyCode, not the login-code path used
     * by sendSmsMessage.
     */
    @POST("/user/user/phone/verify/code")
    suspend fun sendVerifySmsMessage(@Body param: AccountRequestParam): BaseResponse<Boolean>

    /**
     * 验证手机验证码
     */
    @POST("/user/user/phone/verify")
    suspend fun verifyCode(@Body param: AccountRequestParam): BaseResponse<Boolean>

    /**
     * 账号密码登录
     */
    @POST("/user/manager/login")
    suspend fun login(@Body param: AccountRequestParam): BaseResponse<UserBean>

    /**
     * 验证码登录
     */
    @POST("/user/manager/code/login")
    suspend fun codeLogin(@Body param: AccountRequestParam): BaseResponse<UserBean>

    /**
     * 更新密码
     */
    @POST("/user/manager/password/update")
    suspend fun updatePwd(@Body pwd: Map<String,String>): BaseResponse<Any>



    /**
     * Returns a ShopInfoBean, the same type that updateStoreManager posts back to the server.
     */
    @GET("/user/manager/getSupplementData")
    suspend fun getSupplementData(): BaseResponse<ShopInfoBean>

    /**
     * 补充店铺信息
     */
    @POST("/user/manager/updateStoreManager")
    suspend fun updateStoreManager(@Body shopInfoBean: ShopInfoBean): BaseResponse<Any>

    /**
     * 刷新token
     */
    @GET("/user/user/token/flush")
    suspend fun refreshToken():BaseResponse<RefreshTokenBean>

    /**
     * 获取用户认证信息
     */
    @GET("/user/authentication/select")
    suspend fun getAuthentication():BaseResponse<AuthenticationBean>

    /**
     * 获取个人信息
     */
    @GET("/user/manager/get")
    suspend fun getUserInfo():BaseResponse<UserInfoBean>

}
