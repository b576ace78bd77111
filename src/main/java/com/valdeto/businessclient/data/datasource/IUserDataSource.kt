/*
 * Declares the suspending user calls: password login and code login each yield a UserBean, and an
 * SMS send yields a Boolean, all wrapped in BaseResponse.
 */
package com.valdeto.businessclient.data.datasource

import com.valdeto.businessclient.bean.UserBean
import com.valdeto.lib.http.BaseResponse

interface IUserDataSource {
    suspend fun login(phone: String, password: String) : BaseResponse<UserBean>
    suspend fun codeLogin(phone: String, code: String) : BaseResponse<UserBean>
    suspend fun sendSmsMessage(phone: String) : BaseResponse<Boolean>
}
