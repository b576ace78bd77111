/*
 * Groups raw order status codes into list tabs. Each statusList holds the StatusOrder status
 * numbers shown together under that desc.
 */
package com.valdeto.businessclient.api

/**
 *状态分类
 */
enum class ParamsOrderList(var desc: String = "", var statusList: Array<Int>) {

    WAIT_PAY("待支付", arrayOf(0)),
    WAIT_RECEIVE("待接单", arrayOf(1, 2)),
    HAD_RECEIVED("待取货", arrayOf(3, 4)),
    HAD_TAKE("配送中", arrayOf(5, 51, 52)),
    HAD_SENDED("已完成", arrayOf(6, 8)),
    HAD_CANCEL("已取消", arrayOf(7)),
}
