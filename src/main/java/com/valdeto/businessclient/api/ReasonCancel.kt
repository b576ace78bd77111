/*
 * Lists cancel reasons as id and title pairs, with ids 1 to 11.
 */
package com.valdeto.businessclient.api

enum class ReasonCancel( val id: Int, val title: String) {
    _1(1, "没有配送员接单"),
    _2(2, "配送员没来取货"),
    _3(3, "配送员态度太差"),
    _4(4, "顾客取消订单"),
    _5(5, "订单填写错误"),
    _6(6, "配送员让我取消订单"),
    _7(7, "配送员不愿上门取货"),
    _8(8, "我不需要配送了"),
    _9(9, "配送员以各种理由表示无法完成订单"),
    _10(10, "其他"),
    _11(11, "无人接单自动取消");


    /**
     * This is an instance method, so some entry is needed to call it. An id with no match, such as
     * 0 or 12, falls back to _10.
     */
    fun findReason(id: Int): ReasonCancel {
        return values().find { it.id == id } ?:_10
    }
}
