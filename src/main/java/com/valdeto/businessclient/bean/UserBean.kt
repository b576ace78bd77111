/*
 * Holds mutable user and token fields, each defaulting to zero, false or empty so a no-argument
 * constructor exists.
 */
package com.valdeto.businessclient.bean

data class UserBean constructor(
    var expiration: Long = 0,
    var expired: Boolean = false,
    var expiresIn: Int = 0,
    var id: String = "",
    var jti: String = "",
    var nickname: String = "",
    var phone: String = "",
    var tokenType: String = "",
    var value: String = ""
)
