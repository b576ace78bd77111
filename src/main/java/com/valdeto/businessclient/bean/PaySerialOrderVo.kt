/*
 * Carries one order payment record, including amount, serial number and the sending and receiving
 * stores' names and phones.
 */
package com.valdeto.businessclient.bean

import java.io.Serializable

/**
 * All fields have defaults, giving a no-argument constructor; only the two detail fields accept
 * null.
 */
data class PaySerialOrderVo(
    val createTime: Long = 0,
    val price: Int = 0,
    val priceOption: String = "",
    val serialNo: String = "",
    val deliverymanDetail: String? = "",
    val receiveDetail: String? = "",
    val orderId:String = "",
    val payType: String = "",
    val fromManagerStoreName: String = "",
    val fromManagerPhone: String = "",
    val toManagerStoreName: String = "",
    val toManagerPhone: String = ""
) : Serializable
