/*
 * Generic page of results: an optional item list plus paging counters and flags.
 */
package com.valdeto.businessclient.bean

/**
 * list defaults to null, so readers must handle a missing list.
 */
data class PageInfoBean<T>(
    val total: Int = 0,
    val list: List<T>? = null,
    val pageNum: Int = 1,
    val pageSize: Int = 1,
    val size: Int = 1,
    val isFirstPage: Boolean = true,
    val isLastPage: Boolean = false,
    val hasNextPage: Boolean = false
)
