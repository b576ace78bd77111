/*
 * Network-backed IUserDataSource that forwards account calls to UserService. Phone, verification
 * code and password are packed into AccountRequestParam. codeLogin and verifyCode pass the code as
 * the second positional argument, while login passes the password by name.
 */
package com.valdeto.businessclient.data.datasource.net

import com.valdeto.businessclient.api.AccountRequestParam
import com.valdeto.businessclient.api.UserService
import com.valdeto.businessclient.bean.ShopInfoBean
import com.valdeto.businessclient.bean.UserBean
import com.valdeto.businessclient.data.datasource.IUserDataSource
import com.valdeto.lib.http.BaseResponse

class NetUserDataSource(
    private val userService: UserService
) : IUserDataSource {
    /**
     * sendSmsMessage belongs to IUserDataSource, while sendVerifySmsMessage exists only on this
     * class.
     */
    override suspend fun sendSmsMessage(phone: String) = userService.sendSmsMessage(AccountRequestParam(phone))
    suspend fun sendVerifySmsMessage(phone: String)  = userService.sendVerifySmsMessage(AccountRequestParam(phone))

    suspend fun verifyCode(phone: String, code: String) = userService.verifyCode(AccountRequestParam(phone,code))

    override suspend fun codeLogin(
        phone: String,
        code: String
    ) = userService.codeLogin(AccountRequestParam(phone,code))

    suspend fun refreshToken() = userService.refreshToken()
    override suspend fun login(
        phone: String,
        password: String
    ): BaseResponse<UserBean> = userService.login(AccountRequestParam(phone, password = password))

    suspend fun getUserInfo() = userService.getUserInfo()

    /**
     * Shop info is read from the service's supplement data, and updateStoreManager sends a
     * ShopInfoBean back.
     */
    suspend fun getShopInfo() = userService.getSupplementData()

    suspend fun updateStoreManager(shopInfoBean: ShopInfoBean) = userService.updateStoreManager(shopInfoBean)

    suspend fun getAuthentication() = userService.getAuthentication()

    /**
     * The password map is forwarded as is; its keys are chosen by the caller.
     */
    suspend fun updatePwd(pwd: Map<String, String>) = userService.updatePwd(pwd)
}
