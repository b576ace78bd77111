/*
 * Holds one complaint option: its numeric id and its display text.
 */
package com.valdeto.businessclient.business.ui.rating

data class ComplaintReason(
    val id: Int,
    val reason: String
)
