package com.valdeto.businessclient.bean

/**
 * Unset fields stay empty strings, never null, and timeStamp is text, not a number.
 */
data class PayResponseBean(
    var appid :String = "",//	String		应用ID
    var partnerid :String = "",//	String		商户号
    var prepayid :String= "",//	String		预支付交易会话ID
    var packageValue :String = "",//	String		扩展字段
    var nonceStr :String = "",//	String		随机字符串
    var timeStamp :String = "",//	String		时间戳
    var sign :String = "",//	String		签名
)
