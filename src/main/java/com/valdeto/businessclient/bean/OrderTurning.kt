/*
 * Holds one order-linked record with an address, coordinates, reason and status as an immutable
 * value that can be serialized.
 */
package com.valdeto.businessclient.bean

import java.io.Serializable

/**
 * All fields have defaults, so a no-argument instance has coordinates 0.0, 0.0 and status 0.
 */
data class OrderTurning(
    val address: String = "",
    val createTime: Long = 0,
    val deleteTime: Long = 0,
    val id: String = "",
    val extraUrl: String = "",
    val locationLat: Double = 0.0,
    val locationLng: Double = 0.0,
    val orderId: String = "",
    val reason: String = "",
    val status: Int = 0,
    val subjectId: Long = 0,
    val subjectType: Int = 0,
    val updateTime: Long = 0
) :Serializable
