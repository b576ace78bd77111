/*
 * Maps each agreement or guide page the app opens to a title and a web address. The entries are
 * var, so a reassigned desc or url is seen everywhere the enum is used.
 */
package com.valdeto.businessclient.api

enum class ParamsWebUrl(var desc: String, var url: String) {
    URL_REGISTER("注册协议", "https://www.delivery.example/xieyi/src/shangjia1.html"),
    URL_RECHARGE("充值协议", "https://www.delivery.example/xieyi/src/shangjia3.html"),
    URL_RULE("配送规则协议", "https://www.delivery.example/xieyi/src/shangjia2.html"),
    URL_SECRET_PROTOCOL("隐私协议", "https://www.delivery.example/xieyi/src/shangjia4.html"),
    URL_USER_PROTOCOL("用户协议", "https://www.delivery.example/xieyi/src/shangjia5.html"),
    URL_GUIDE("使用指南", "https://www.delivery.example/xieyi/ShangJiaYongHuZhiNan/YongHuZhiNan.html"),
    URL_YJPSWJP("严禁配送违禁品规则", "https://www.delivery.example/xieyi/QiShouXieYi/YanJinPeiSongWeiJinPinGuiZe.html")
}
