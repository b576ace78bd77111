/*
 * Plain data holder of a type, a status, three info strings, a subject id and three Long times,
 * all with defaults.
 */
package com.valdeto.businessclient.bean

data class AuthenticationBean(
    val authType: Int = 0,
    val createTime: Long = 0,
    val deleteTime: Long = 0,
    val id: String = "",
    val infoFirst: String = "",
    val infoSecond: String = "",
    val infoThird: String = "",
    val status: Int = 0,
    val subjectId: String = "",
    val updateTime: Long = 0
)
