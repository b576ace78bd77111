package com.valdeto.businessclient.bean

import java.io.Serializable

/**
 *
 *
annotation:账户余额
 */
data class BalanceBean (
    val balance: Int = 0,
    val createTime: String = "",
    val deleteTime: String = "",
    val deposit: Int = 0,
    val frozen: Int = 0,
    val id: String = "",
    val subjectId: String = "",
    val subjectType: String = "",
    val undetermined: String = "",
    val updateTime: String = ""
) : Serializable
