// Stand-in for the app's REST backend: the wire beans it keeps and returns (field names as the app's
// beans and api/*.kt declare them) and its in-memory records. Beans it only returns are built as maps.
package com.valdeto.backend

/** The envelope every endpoint answers with (the app's BaseResponse). */
data class Env(val code: Int, val msg: String, val data: Any? = null)

class Fail(val code: Int, msg: String, val data: Any? = null) : Exception(msg)

class Raw(val status: Int, val type: String, val bytes: ByteArray)

data class AddressDeliverVo(
    var id: String? = null, var regionId: String = "", var location: String = "",
    var locationLng: Double = 0.0, var locationLat: Double = 0.0, var address: String = "",
    var name: String = "", var phone: String = "", var title: String = "", var room: String = "",
    var nation: String = "", var province: String = "", var regionCode: String = "", var city: String = "",
    var district: String = "", var street: String = "", var streetNumber: String = "", var sort: Int = 0,
    var remark: String = "", var createTime: String = "", var updateTime: String = "", var deleteTime: String = "",
    var distanceStr: String = "", var code: Int? = null, var message: String? = null, var phoneNo: String? = null
)

data class ShopInfoBean(
    var address: String = "", var businessLicense: String? = "", var businessLicenseUrl: String? = "",
    var city: String? = "", var district: String? = "", var id: String = "", var infoFirst: String? = "",
    var infoFirstUrl: String? = "", var infoSecond: String? = "", var infoSecondUrl: String? = "",
    var infoThird: String? = "", var infoThirdUrl: String? = "", var locationLat: Double = 0.0,
    var locationLng: Double = 0.0, var managerId: String = "", var name: String = "", var nation: String? = "",
    var phone: String = "", var province: String? = "", var realname: String = "", var regionCode: String = "",
    var room: String = "", var street: String? = "", var streetNumber: String? = "", var title: String = "",
    var type: String? = "", var typeStr: String? = ""
)

data class OrderBuildParam(
    val appointment: Boolean = false, val appointmentDate: String? = "", val discounts: Boolean = false,
    val discountsId: String? = null, val merchandise: String = "", val photoVerify: Boolean = false,
    val price: Int = 0, val receivAddress: AddressDeliverVo? = null, val regionCode: String = "",
    val remark: String = "", val sendAddress: AddressDeliverVo? = null, val type: Int = 0, val tip: Int = 0,
    val weight: Int = 0, val prepareTimes: Int = 0, val source: Int = 0, val ticketNo: String? = null
)

data class OrderPriceBean(
    val appointmentPrice: Int = 0, val createTime: Long = 0, val deleteTime: Long = 0,
    val deliverymanBaseProfit: Int = 0, val deliverymanDistanceProfit: Int = 0, val deliverymanFestivalProfit: Int = 0,
    val deliverymanMerchandiseProfit: Int = 0, val deliverymanNightProfit: Int = 0, val deliverymanTotalProfit: Int = 0,
    val deliverymanTypeProfit: Int = 0, val deliverymanWeatherProfit: Int = 0, val deliverymanWeightProfit: Int = 0,
    val distance: Int = 0, val distancePrice: Int = 0, val distanceTime: Int = 0, val festivalPrice: Int = 0,
    var tipPrice: Int = 0, var id: String = "0", val initPrePrice: Int = 0, val initPrice: Int = 0,
    val merchandisePrice: Int = 0, val nightPrice: Int = 0, val orderBasePrice: Int = 0, val orderBaseTime: Int = 0,
    var orderId: String = "0", val reducePrice: Int = 0, var serialNo: String = "0", val time: Int = 0,
    var totalInitPrice: Int = 0, var totalPrice: Int = 0, val typePrice: Int = 0, var updateTime: Long = 0,
    val weatherPrice: Int = 0, val weightPrice: Int = 0
)

data class OrderTurning(
    val address: String = "", val createTime: Long = 0, val deleteTime: Long = 0, val id: String = "",
    val extraUrl: String = "", val locationLat: Double = 0.0, val locationLng: Double = 0.0, val orderId: String = "",
    val reason: String = "", val status: Int = 0, val subjectId: Long = 0, val subjectType: Int = 0, val updateTime: Long = 0
)

data class OrderRefundDetails(
    val compensatePrice: Int = 0, val createTime: Long = 0, val deleteTime: Long = 0, val id: String = "",
    val orderId: String = "", val refundPrice: Int = 0, val totalPrice: Int = 0, val updateTime: Long = 0
)

data class ErrorReportParams(
    val address: String = "", val extraInfo: String? = null, val extraInfoUrls: List<String>? = null,
    val locationLat: Double = 0.0, val locationLng: Double = 0.0, val orderId: String = "", val reason: String = "",
    val reasonId: String = "", val reasonInfo: String = "", val recoverTime: String = "", val subjectId: String? = null,
    val createTime: Long = 0
)

data class Order(
    var id: String = "", var source: Int = 0, var ticketNo: String = "", var prepareTimes: Int = 0,
    var serialNo: String = "", var subjectId: String = "", var type: Int = 0, var merchandise: String = "",
    var merchandiseStr: String = "", var weight: Int? = 0, var distance: Int = 0, var appointment: Boolean = false,
    var appointmentDate: Long = 0, var price: Int = 0, var priceExtra: Int = 0, var discounts: Boolean? = false,
    var insurance: Boolean = false, var nighttime: Boolean = false, var rainy: Boolean = false,
    var festival: Boolean = false, var expectedArrived: Long = 0, var expectedDelivery: Long = 0, var status: Int = 0,
    var payType: Int = 0, var paySerial: String? = "", var pickCode: String? = "", var receiveCode: String? = "",
    var remark: String? = "", var deliverymanId: String? = "", var deliverymanName: String? = "",
    var deliverymanPhone: String? = "", var isMonthlyOrder: Boolean = false, var manager: String? = "",
    var phone: String? = "", var location: String? = "", var locationLng: String? = "", var locationLat: String? = "",
    var address: String? = "", var receiver: String? = "", var rePhone: String? = "", var reLocation: String? = "",
    var reLocationLng: String? = "", var reLocationLat: String? = "", var reAddress: String? = "",
    var createTime: Long = 0, var updateTime: Long = 0, var deleteTime: Long = 0, var earnings: Int? = 0,
    var addressSendingVo: AddressDeliverVo? = null, var addressShippingVo: AddressDeliverVo? = null,
    var orderPriceVo: OrderPriceBean? = null, var orderRefundDetailsVo: OrderRefundDetails? = null,
    var orderTurningVoList: MutableList<OrderTurning>? = mutableListOf(), var monthlyFlag: Int = 0
)

data class Dict(val title: String = "", val list: List<Dict>? = null, val id: String? = "", val iconUrl: String? = "")

data class SeedVersion(val apkVersion: String = "", val apkVersionNo: Int = 0, val forceUpdate: Boolean = false,
                       val type: Int = 2, val updateContent: String = "", val apkSize: Int = 262144)

data class SeedVoucher(val amount: Int = 0, val condition: Int = 100, val days: Int = 30)

data class Seed(
    val dicts: Map<String, List<Dict>> = emptyMap(), val goodsPrice: Map<String, Int> = emptyMap(),
    val cancelReasons: Map<String, String> = emptyMap(), val cancelReasonsByStatus: Map<String, List<String>> = emptyMap(),
    val voucher: SeedVoucher = SeedVoucher(), val rechargeBonus: Map<String, Int> = emptyMap(),
    val version: SeedVersion = SeedVersion()
)

class Merchant(val id: String, val phone: String, val createTime: Long) {
    var password = ""
    var nickname = "商家" + phone.takeLast(4)
    var shop = ShopInfoBean(id = id, managerId = id)
    var authStatus = -1 // -1 never submitted, 0 review, 1 approved, 2 rejected
    var authId = ""
    var authTime = 0L
    var balance = 0
    var phoneVerifiedAt = 0L
    val pushTokens = mutableSetOf<String>()
}

class Token(val value: String, val merchantId: String, val jti: String, val expiration: Long)

class OrderRec(val o: Order, val merchantId: String) {
    var photo = false
    var paidBalance = 0
    var paidWx = 0
    var prevStatus = 0
    var voucherId: String? = null
    var report: ErrorReportParams? = null
    var rating: Map<String, Any?>? = null
    var wxOrderPending = false
    val wxTipsPending = mutableListOf<Int>()
}

class Voucher(val id: String, val merchantId: String, val amount: Int, val condition: Int, val begin: Long, val end: Long) {
    var orderId = ""
}

class Recharge(val id: String, val merchantId: String, val amount: Int, val serialNo: String, val createTime: Long) {
    var status = 0
    var wxPending = false
}

class PaySerial(val merchantId: String, val createTime: Long, val bean: Map<String, Any?>)

class FileRec(val id: String, val sig: String, var type: String, var bytes: ByteArray? = null)
