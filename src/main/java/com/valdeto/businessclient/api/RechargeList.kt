/*
 * Pairs each top-up amount with its voucher count; for example, 500 gives 80.
 */
package com.valdeto.businessclient.api

enum class RechargeList(val amount:Int,val voucherCount:Int) {
    _200(200,30),
    _500(500,80),
    _1000(1000,180),
    _2000(2000,380),
    _5000(5000,780),
}
