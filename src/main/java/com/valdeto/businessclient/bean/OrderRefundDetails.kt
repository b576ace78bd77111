/*
 * Immutable refund figures for one order; implementing Serializable lets instances go through Java
 * serialization.
 */
package com.valdeto.businessclient.bean

import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance holds zeros and empty strings.
 */
data class OrderRefundDetails(
    val compensatePrice: Int = 0,
    val createTime: Long = 0,
    val deleteTime: Long = 0,
    val id: String = "",
    val orderId: String = "",
    val refundPrice: Int = 0,
    val totalPrice: Int = 0,
    val updateTime: Long = 0
):Serializable
