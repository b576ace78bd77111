/*
 * Immutable dictionary entry; every field has a default, so it can be built with no arguments.
 */
package com.valdeto.businessclient.bean

/**
 * Only the three time fields are nullable; the rest default to empty strings, false or zero.
 */
data class DictItemBean(
    // 创建时间 createTime
    val createTime: String? = "",
    val deleteTime: String? = "",
    // 是否叶子节点（true：无下级数据 false: 存在下级数据）
    val dictLeaf: Boolean = false,
    val dictName: String = "",
    val dictStatus: String = "",
    val dictType: String = "",
    // 字典值 dictValue
    val dictValue: String = "",
    val id: String = "",
    val parentId: String = "",
    val sortId: Int = 0,
    val updateTime: String? = ""
)
