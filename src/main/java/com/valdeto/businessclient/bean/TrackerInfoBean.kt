/*
 * Pairs a terminal id with a trace id, both defaulting to zero.
 */
package com.valdeto.businessclient.bean

data class TrackerInfoBean constructor(
    val terminalId: Long = 0,
    val traceId: Long = 0
)
