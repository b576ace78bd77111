/*
 * Holds a token value with its expiry details and attached user information.
 */
package com.valdeto.businessclient.bean

/**
 * Every field has a default, so any of them may be omitted when constructing.
 */
data class RefreshTokenBean(
    val additionalInformation: UserBean = UserBean(),
    val expiration: Long = 0L,
    val expired: Boolean = false,
    val expiresIn: Int = 0,
    val tokenType: String = "",
    val value: String = ""
)
