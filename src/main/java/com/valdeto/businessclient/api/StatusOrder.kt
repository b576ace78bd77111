/*
 * Lists each order status code with its label. The codes run 0 to 8, plus 51 and 52.
 */
package com.valdeto.businessclient.api

/**
 *状态分类
 */
enum class  StatusOrder(var desc: String="", var status: Int) {

    WAIT_PAY("待支付", 0),
    WAIT_EFFECT("待生效", 1),
    WAIT_RECEIVE("待接单", 2),
    HAD_RECEIVED("已接单", 3),
    HAD_ARRIVED_SHOP("已到店", 4),
    HAD_TAKE("已取货", 5),
    HAD_SENDED("已送达", 6),
    HAD_CANCEL("已取消", 7),
    HAD_SENDED_COMMENT("已评价", 8),

    CANCELING("配送中取消", 51),
    WRONG("订单异常", 52);

    companion object {
        /**
         * Unknown codes fall back to the first entry, WAIT_PAY, so 9 is treated the same as status
         * 0.
         */
        fun ordinal(status: Int): StatusOrder {
            return values().let {
               it.find {
                    it.status == status
                } ?: it[0]
            }
        }
    }
}
