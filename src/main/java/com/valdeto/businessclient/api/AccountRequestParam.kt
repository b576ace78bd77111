/*
 * Mutable, Serializable holder of phone, code, password and a default comma-separated region for
 * account requests.
 */
package com.valdeto.businessclient.api

import java.io.Serializable

data class AccountRequestParam(
    var phone: String? = "",
    var code: String? = "",
    var password: String? = "",
    var regionName: String = "中国,北京,北京市,昌平区"
) : Serializable
