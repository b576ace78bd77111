/*
 * Holds one payment record and derives the labels and values a detail view shows for it. Which
 * label appears depends on three things: the dealType code, which of the nullable nested objects
 * are present, and the dataType codes 5 and 6, which pick the transfer side and otherwise fall
 * back to order data.
 */
package com.valdeto.businessclient.bean

import java.io.Serializable

data class PaySerialBean(
    val createTime: Long = 0L,
    val dataType: Int = 0,
    val dealType: Int = 0,
    val id: String = "",
    val operationId: String = "",
    val paySerialOrderVo: PaySerialOrderVo? = null,
    val paySerialOrderTipVo: PaySerialOrderVo? = null,
    val paySerialRechargeVo: PaySerialRechargeVo? = null,
    val paySerialTransferFromVo: PaySerialOrderVo? = null,
    val paySerialTransferToVo: PaySerialOrderVo? = null,
    val price: Int = 0,
    val priceOption: String = "",
    val title: String = "",
    val type: String = "",
):Serializable{

    // 记录类型
    fun recordTypeStr(): String {
        // dealType codes 4 to 8 map to fixed labels, and any other code shows title instead, so
        // dealType 1 displays the title.
        return when (dealType) {
            4 -> "小费"
            5 -> "余额充值"
            6 -> "订单支付"
            7 -> "退款到余额"
            8 -> "退款解冻"
            else -> title
        }
    }

    fun createTimeTitle(): String {
        return when {
            // The transfer check runs first, so a record holding both transfer and recharge
            // objects is labelled as a transfer.
            isTransfer() -> "转账时间"
            isRecharge() -> "充值时间"
            else -> "支付时间"
        }
    }

    fun noTitle(): String {
        return when {
            isTransfer() -> "转账单号"
            else -> "交易单号"
        }
    }

    // 是否为转账项
    fun isTransfer(): Boolean {
        // A record counts as a transfer if either direction's object is present.
        return paySerialTransferFromVo != null || paySerialTransferToVo != null
    }

    // 是否为充值项
    fun isRecharge(): Boolean {
        return paySerialRechargeVo != null
    }


    fun traderTitle(): String {
        return when {
            // Only dataType 5 and 6 take the transfer paths, and every other value is treated as
            // an order.
            dataType == 5 -> "接收店铺"
            dataType == 6 -> "转账店铺"
            else -> "收货人"
        }
    }

    fun deliverymanTitle(): String {
        return when {
            dataType == 5 -> "店铺电话"
            dataType == 6 -> "店铺电话"
            else -> "骑手信息"
        }
    }


    // 骑手名称
    fun deliverymanName(): String {
        return when {
            // A missing transfer object yields an empty string, while the order path falls back to
            // placeholder text.
            dataType == 5 -> paySerialTransferFromVo?.toManagerPhone ?: ""
            dataType == 6 -> paySerialTransferToVo?.fromManagerPhone ?: ""
            else -> {
                // A null or blank deliveryman detail gives the same placeholder as a missing order
                // object.
                paySerialOrderVo?.let { if (it.deliverymanDetail.isNullOrBlank()) "暂无信息" else it.deliverymanDetail }
                    ?: "暂无信息"
            }
        }
    }


    // 收货人名称
    fun receiName(): String {
        return when {
            dataType == 5 -> paySerialTransferFromVo?.toManagerStoreName ?: ""
            dataType == 6 -> paySerialTransferToVo?.fromManagerStoreName ?: ""
            else -> paySerialOrderVo?.let { it.receiveDetail } ?: "暂无信息"
        }
    }

    // 交易方式名
    fun payTypeStr(): String {
        // When the order object is missing, the order path defaults to a fixed payment-method
        // label.
        return when {
            dataType == 5 -> paySerialTransferFromVo?.payType ?: ""
            dataType == 6 -> paySerialTransferToVo?.payType ?: ""
            else -> paySerialOrderVo?.let { it.payType } ?: "微信支付"
        }
    }


}
