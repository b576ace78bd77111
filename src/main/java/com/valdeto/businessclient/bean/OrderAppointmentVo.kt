/*
 * Holds one order appointment record in a form that Java serialization can write.
 */
package com.valdeto.businessclient.bean

import java.io.Serializable

/**
 * Defaults of empty text or zero allow construction with no arguments.
 */
data class OrderAppointmentVo(
    var id: String? = "",
    var orderSerialNo: String? = "",
    var expectedPickup: Long? = 0,
    var createTime: String? = "",
    var updateTime: String? = "",
    var deleteTime: String? = ""
) : Serializable
