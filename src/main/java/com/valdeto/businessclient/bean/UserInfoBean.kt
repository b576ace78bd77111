/*
 * Carries one user's profile as an immutable value that can be posted as an event through
 * LiveEventBus.
 */
package com.valdeto.businessclient.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class UserInfoBean(
    val authentication: Boolean=true,
    val balance: String="0",
    val createTime: Long=0,
    val deleteTime: Long=0,
    val genders: String="",
    val icon: String="",
    val iconUrl: String="",
    val id: String="",
    val nickname: String="",
    val openid: String="",
    val phone: String="",
    val realname: String="",
    val regionCode: Int=0,
    val storeId: String="",
    val updateTime: Long=0
):LiveEvent
