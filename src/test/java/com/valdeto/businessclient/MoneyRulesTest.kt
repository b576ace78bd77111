package com.valdeto.businessclient

import com.valdeto.businessclient.bean.PaySerialBean
import com.valdeto.businessclient.bean.PaySerialOrderVo
import com.valdeto.businessclient.bean.PaySerialRechargeVo
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the pay record screens (job 38) label a record by. */
class MoneyRulesTest {
    @Test
    fun recordLabelsFollowDealAndDataType() {
        assertEquals(listOf("小费", "余额充值", "订单支付", "退款到余额", "退款解冻", "转账"),
            (4..9).map { PaySerialBean(dealType = it, title = "转账").recordTypeStr() })

        val recharge = PaySerialBean(paySerialRechargeVo = PaySerialRechargeVo(0, 20000, "+", "RC1"))
        assertEquals(listOf("充值时间", "交易单号"), listOf(recharge.createTimeTitle(), recharge.noTitle()))

        // A transfer is labelled as one even when it carries a recharge too; each side names the other shop.
        val vo = PaySerialOrderVo(payType = "余额支付", fromManagerStoreName = "甲店", fromManagerPhone = "13900000001",
            toManagerStoreName = "乙店", toManagerPhone = "13900000002")
        val sent = recharge.copy(dataType = 5, paySerialTransferFromVo = vo)
        val got = PaySerialBean(dataType = 6, paySerialTransferToVo = vo)
        assertEquals(listOf("转账时间", "转账单号", "接收店铺", "乙店", "店铺电话", "13900000002", "余额支付"),
            with(sent) { listOf(createTimeTitle(), noTitle(), traderTitle(), receiName(), deliverymanTitle(), deliverymanName(), payTypeStr()) })
        assertEquals(listOf("转账店铺", "甲店", "13900000001"), with(got) { listOf(traderTitle(), receiName(), deliverymanName()) })

        // An order: a blank rider shows the placeholder; no order details at all fall back to WeChat.
        val order = PaySerialBean(dealType = 6, paySerialOrderVo = PaySerialOrderVo(deliverymanDetail = " ", receiveDetail = "王五", payType = "余额支付"))
        assertEquals(listOf("支付时间", "收货人", "王五", "骑手信息", "暂无信息", "余额支付"),
            with(order) { listOf(createTimeTitle(), traderTitle(), receiName(), deliverymanTitle(), deliverymanName(), payTypeStr()) })
        assertEquals(listOf("暂无信息", "暂无信息", "微信支付"), with(PaySerialBean()) { listOf(receiName(), deliverymanName(), payTypeStr()) })
    }
}
