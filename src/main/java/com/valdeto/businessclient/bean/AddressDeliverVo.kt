package com.valdeto.businessclient.bean

import java.io.Serializable

/**
 * 配送地址
 */
data class AddressDeliverVo(
    // 记录Id
    var id: String? = null,
    // 地址所属地区ID
    var regionId: String = "",
    // 经纬度位置坐标 (文本格式)
    var location: String = "",
    // 经度
    var locationLng: Double = 0.0,
    // 纬度
    var locationLat: Double = 0.0,
    // 配送详细地址
    var address: String = "",
    // 配送联系人姓名
    var name: String = "",
    // 配送联系人手机
    var phone: String = "",
    // 联系人地址标题
    var title: String = "",
    // 单元号/楼号
    var room: String = "",
    // 国家
    var nation: String = "",
    // 省份
    var province: String = "",
    // 地区编码
    var regionCode: String = "",
    // 城市
    var city: String = "",
    // 地区
    var district: String = "",
    // 街道
    var street: String = "",
    // 门牌号
    var streetNumber: String = "",
    // 排序
    var sort: Int = 0,
    // 备注
    var remark: String = "",
    // 创建时间
    var createTime: String = "",
    // 更新时间
    var updateTime: String = "",
    // 删除时间
    var deleteTime: String = "",
    // 距离
    var distanceStr: String = "",
    // 状态
    var code: Int? = null,
    // 消息
    var message: String? = null,
    // 手机号
    var phoneNo: String? = null
) : Serializable {

    //地址标题 + 单元号/楼号
    fun shippingTitle(): String {
        // The space is always inserted, so an empty room leaves a trailing space, as in "Home ".
        return "$title $room"
    }

    //联系人姓名和电话, 有手机号时附加 " 转" + 手机号
    fun subtitle(): String {
        // A null or empty phoneNo adds nothing, because "== true" treats null as false. For
        // example, name "Li", phone "138" and phoneNo "8001" give "Li 138 转8001".
        return "$name $phone${
            if (phoneNo?.isNotEmpty() == true) " 转$phoneNo"
            else ""
        }"
    }
}
