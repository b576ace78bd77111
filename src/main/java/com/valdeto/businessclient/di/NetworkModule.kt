/*
 * Registers with Koin one shared ApiManager and five Retrofit service interfaces built from it.
 * Every request passes through a network interceptor that adds version and request ID headers,
 * plus a bearer token when logged in, and every 401 response is announced on the Bus. The services
 * resolve the ApiManager through get(), so they share its interceptor and its base URL, which
 * comes from a system property with a built-in default.
 */
package com.valdeto.businessclient.di

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.valdeto.businessclient.api.FileService
import com.valdeto.businessclient.api.OrderService
import com.valdeto.businessclient.api.PayService
import com.valdeto.businessclient.api.PlatformService
import com.valdeto.businessclient.api.UserService
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.data.Bus
import com.valdeto.lib.http.ApiManager
import com.valdeto.lib.http.buildApiManager
import com.valdeto.lib.http.interceptor.BaseInterceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.dsl.module
import java.util.UUID

val networkModule = module {
    single {
        ApiManager.builder()
                .addNetworkInterceptor(object : BaseInterceptor(HashMap()) {
                    // Read once when the interceptor is built, then reused for every request.
                    val version: String = AppUtils.getAppVersionName()
                    override fun handleResponse(response: Response): Response {
                        if (response.code == 401) {
                            // The response is still returned unchanged, so the caller sees the 401
                            // as well.
                            Bus.eventLoginUnauthorized().post(true)
                        }
                        return response
                    }

                    override fun addNewHeaders(builder: Request.Builder) {
                        // Login state and token are read on each request, so logging in or out
                        // takes effect without rebuilding the client.
                        if (Account.isLogin) builder.addHeader(
                            "Authorization",
                            "bearer ${Account.userToken}"
                        )
                        builder.addHeader("appVersion", version)
                            .addHeader("requestId", "AS${getRandomID()}")
                    }

                    // Last 12 characters of a random UUID; falls back to an MD2 hash of the current time.
                    private fun getRandomID(): String = try {
                        val uuid = UUID.randomUUID().toString()
                        // A UUID string has 36 characters, so this takes indices 24 to 36, its
                        // final group of 12 hex digits.
                        uuid.substring(uuid.length - 12, uuid.length)
                    } catch (e: Exception) {
                        // This fallback keeps 11 characters, one fewer than the UUID path.
                        EncryptUtils.encryptMD2ToString(System.currentTimeMillis().toString())
                            .substring(0, 11)
                    }
                })
            .buildApiManager(System.getProperty("api.base.url", "https://api.backend.example/"))
    }
    single { get<ApiManager>().retrofit.create(UserService::class.java) }
    single { get<ApiManager>().retrofit.create(PlatformService::class.java) }
    single { get<ApiManager>().retrofit.create(OrderService::class.java) }
    single { get<ApiManager>().retrofit.create(PayService::class.java) }
    single { get<ApiManager>().retrofit.create(FileService::class.java) }
}
