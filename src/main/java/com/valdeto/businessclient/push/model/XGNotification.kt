/*
 * An immutable record of one shown push notification, where id defaults to 0.
 */
package com.valdeto.businessclient.push.model

data class XGNotification(
    val msgId: Long,
    val id: Int = 0,
    val title: String,
    val content: String,
    val activity: String,
    val notificationActionType: Int,
    val update_time: String
)
