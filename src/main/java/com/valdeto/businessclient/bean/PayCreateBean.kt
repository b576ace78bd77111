/*
 * Data holder for a payment record; defaults give an empty record with amount "0" and time 0.
 */
package com.valdeto.businessclient.bean

data class PayCreateBean(
    var id: String = "",
    var subjectType:Int=0,
    var subjectId:String="",
    var totalAmount:String="0",
    var rechargeStatus:Int=0,
    var paySerial:String="",//	String	支付秘钥
    var createTime:Long=0,
)
