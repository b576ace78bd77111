/*
 * Wraps PayService calls for balance, order creation, payment, tips, recharge checks and pay
 * serial pages. Most methods put their arguments into a request map and hand the call to
 * networkFlowBody or networkFlow, returning whatever that helper builds. The class keeps no state
 * of its own, so calls need no set order.
 */
package com.valdeto.businessclient.data.repositories

import com.blankj.utilcode.util.LogUtils
import com.valdeto.businessclient.api.PayService
import com.valdeto.businessclient.constant.NetConstants
import com.valdeto.lib.ext.networkFlow
import com.valdeto.lib.ext.networkFlowBody

class PayRepository(val payService: PayService) {

    fun getManagerBalanceAccount() = networkFlowBody {
        payService.getManagerBalanceAccount()
    }

    fun createOrder(amount: String) = networkFlowBody {
        // Every order created here sends subjectType "1"; the amount string is passed on
        // unchanged.
        payService.createOrder(mapOf("totalAmount" to amount,"subjectType" to "1"))
    }
    fun pay(orderId: String, amount: String) = networkFlowBody {
        payService.pay(mapOf("totalAmount" to amount, "orderId" to orderId))
    }

    fun payOrder(orderId: String, amount: String) = networkFlowBody {
        payService.payOrder(mapOf("totalAmount" to amount, "orderId" to orderId))
    }

    fun payMoney(orderId: String, amount: String) = networkFlow {
        payService.payMoney(mapOf("totalAmount" to amount, "orderId" to orderId))
    }


    /**
     * The tip calls send the amount under priceExtra rather than totalAmount.
     */
    fun payOrderTip(orderId: String, amount: String) = networkFlow {
        payService.payOrderTip(mapOf("priceExtra" to amount, "orderId" to orderId))
    }
    fun payTip(orderId: String, amount: String) = networkFlowBody {
        payService.androidPayTip(mapOf("priceExtra" to amount, "orderId" to orderId))
    }

//    查询orderId决定是否充值成功
    fun checkRecharge(orderId: String) = networkFlow {
        payService.checkRecharge(orderId)
    }

//    获取流水数据
    fun getPayList(date:String,page:Int) = networkFlow{
        LogUtils.d(date)
        // The page size is always NetConstants.defaultPageSize, so callers choose only the date
        // and page number.
        payService.selectPaySerialPage(date,page,NetConstants.defaultPageSize)
    }

}
