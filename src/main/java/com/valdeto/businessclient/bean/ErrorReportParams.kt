/*
 * Error report for an order, with its reason, location and recovery time.
 */
package com.valdeto.businessclient.bean

/**
 * Coordinates default to 0.0 and createTime to 0, while extraInfo, extraInfoUrls and subjectId
 * default to null.
 */
data class ErrorReportParams(
    val address: String = "",
    val extraInfo: String? = null,
    val extraInfoUrls: List<String>? = null,
    val locationLat: Double = 0.0,
    val locationLng: Double = 0.0,
    val orderId: String = "",
    val reason: String = "",
    val reasonId: String = "",
    val reasonInfo: String = "",
    val recoverTime: String = "",
    val subjectId: String? = null,
    val createTime: Long = 0,
)
