/*
 * Carries one recharge payment record: time, amount, option and serial number.
 */
package com.valdeto.businessclient.bean

import java.io.Serializable

data class PaySerialRechargeVo(
    val createTime: Long,
    val price: Int,
    val priceOption: String,
    val serialNo: String
) : Serializable
