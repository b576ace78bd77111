/*
 * Holds one shop's profile as a plain data record: address parts with latitude and longitude, a
 * licence number and ID or premises photos as value and Url string pairs, and contact and status
 * text. Every field has a default, so the bean can be built with no arguments.
 */
package com.valdeto.businessclient.bean

/**
 * The generated equals, hashCode and copy cover every constructor field, so mutating a var field
 * changes its hash; id and managerId cannot be reassigned.
 */
data class ShopInfoBean(
    var address: String = "",
    var businessLicense: String? = "", //营业执照号码
    var businessLicenseUrl: String? = "", //营业执照地址
    var city: String? = "", //厦门市
    var district: String? = "", //思明区
    val id: String = "", //1
    var infoFirst: String? = "", // 身份证正面照片地址
    var infoFirstUrl: String? = "",
    var infoSecond: String? = "",
    var infoSecondUrl: String? = "", //身份证反面照片地址
    var infoThird: String? = "", ////经营场所照片地址
    var infoThirdUrl: String? = "", //经营场所照片地址
    var locationLat: Double = 0.0,
    var locationLng: Double = 0.0,
    val managerId: String = "", //1
    var name: String = "",
    var nation: String? = "", //	CN
    var phone: String = "",
    var province: String? = "", //	福建省
    var realname: String = "",
    var regionCode: String = "", //	350205
    var room: String = "",
    var street: String? = "",
    var streetNumber: String? = "",
    var title: String = "",  //办理中
    var type: String? = "",  //类型:1=便利店，2=小超市  注意！申请时不需要填
    var typeStr: String? = "" //类型
)
