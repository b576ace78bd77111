/*
 * Mutable entry whose list nests children of the same type.
 */
package com.valdeto.businessclient.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Implementing LiveEvent lets instances be posted through LiveEventBus.
 */
data class DictSimpleItemBean(
    // 名称（标题）
    var title: String = "",
    var list: List<DictSimpleItemBean>? = emptyList(),
    var id: String? = "",
    var iconUrl: String? = "",
) : LiveEvent
