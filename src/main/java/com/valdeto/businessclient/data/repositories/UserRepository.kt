/*
 * Exposes each user and shop request from NetUserDataSource as a flow built by networkFlow, with
 * no retries or caching here. The three sign-in flows (codeLogin, login and refreshToken) also
 * hand successful results to Account through onEach. Because onEach runs only while the flow is
 * collected, Account is updated only when a caller collects these flows.
 */
package com.valdeto.businessclient.data.repositories

import com.valdeto.businessclient.bean.ShopInfoBean
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.data.datasource.net.NetUserDataSource
import com.valdeto.lib.ext.networkFlow
import kotlinx.coroutines.flow.onEach

class UserRepository(private val netUserDataSource: NetUserDataSource) {
    fun sendSmsMessage(phone: String) = networkFlow { netUserDataSource.sendSmsMessage(phone) }

    fun sendVerifySmsMessage(phone: String) =
        networkFlow { netUserDataSource.sendVerifySmsMessage(phone) }

    fun verifyCode(phone: String, code: String) =
        networkFlow { netUserDataSource.verifyCode(phone, code) }

    fun codeLogin(phone: String, code: String) = networkFlow {
        netUserDataSource.codeLogin(phone, code)
    }.onEach {
        // Failed responses still pass downstream unchanged, but Account is left as it was.
        if (it.isOk) {
            Account.login(it.data)
        }
    }

    fun refreshToken() = networkFlow {
        netUserDataSource.refreshToken()
    }.onEach {
        if (it.isOk) {
            ((it.data) ?: return@onEach).apply {
                // The refreshed fields are copied onto the nested additionalInformation object
                // first, so Account.login stores that object with the new token values.
                additionalInformation.expiration = expiration
                additionalInformation.expired = expired
                additionalInformation.expiresIn = expiresIn
                additionalInformation.tokenType = tokenType
                additionalInformation.value = value

                Account.login(additionalInformation)
            }
        }
    }

    fun login(phone: String, password: String) =
        networkFlow { netUserDataSource.login(phone, password) }.onEach {
            if (it.isOk) {
                Account.login(it.data)
            }
        }

    fun getUserInfo() = networkFlow {
        netUserDataSource.getUserInfo()
    }

    fun getShopInfo() = networkFlow {
        netUserDataSource.getShopInfo()
    }


    fun updateShopInfo(shopInfoBean: ShopInfoBean) = networkFlow {
        // Shop updates go through the data source's updateStoreManager call.
        netUserDataSource.updateStoreManager(shopInfoBean)
    }

    fun getAuthentication() = networkFlow {
        netUserDataSource.getAuthentication()
    }

    fun updatePwd(pwd: String) = networkFlow {
        // The new password is sent as a single-entry map under the key "password".
        netUserDataSource.updatePwd(mapOf("password" to pwd))
    }

}
