/*
 * Collects the string keys that senders and receivers of screen arguments and extras share, so
 * both sides use one constant for each value. Each key is a compile-time constant. A value stored
 * under one key can only be read back with exactly the same string.
 */
package com.valdeto.businessclient.constant

/**
 * Every value here is a distinct string. EXTRA_FROM_DETAIL is the only upper-case value. Keys are
 * case-sensitive, so it must be matched exactly and not in the lower-case form the other keys use.
 */
object ExtraKey {
    //网页url
    const val EXTRA_WEB_URL = "extra_web_url"

    //页面标题
    const val PAGE_TITLE = "extra_page_title"

    //电话
    const val PHONE_NUMBER = "extra_phone_number"

    //是否设置过支付密码
    const val EXTRA_SET_PWD = "extra_set_pwd"

    //充值金额
    const val EXTRA_AMOUNT = "extra_amount"

    //配送员id
    const val EXTRA_DELIVERY_MAN_ID = "extra_delivery_man_id"

    //订单数据
    const val EXTRA_ORDER_DATA = "extra_order_data"

    //当前定位数据
    const val EXTRA_LOCATION_DATA = "extra_location_data"

    //订单详情类型
    const val EXTRA_ORDER_TYPE = "extra_order_type"

    //当前选择的配送信息
    const val EXTRA_SHIPPING_DATA = "extra_shipping_data"

    //要查询的优惠券状态列表
    const val EXTRA_VOUCHER_LIST = "extra_voucher_list"

    //选中的优惠券id列表
    const val EXTRA_VOUCHER_TYPE_LIST = "extra_voucher_type_list"

    //提交订单需要的参数
    const val EXTRA_ORDER_PARAM = "extra_order_param"

    //实际付款
    const val EXTRA_ORDER_PRICE = "extra_order_price"

    //实际付款金额
    const val EXTRA_ORDER_PRICE_NUMBER = "extra_order_price_number"

    //创建支付后返回的订单id
    const val EXTRA_ORDER_ID = "extra_order_id"

    //支付成功回调
    const val EXTRA_WX_RESULT_CODE = "extra_wx_result_code"

    //支付后是否增加小费
    const val EXTRA_ORDER_PAY_ADD_TIP = "extra_order_pay_add_tip"

    //收件地址
    const val EXTRA_START_COMPLETE_ADDRESS = "extra_start_complete_address"

    //仅寄件
    const val EXTRA_ONLY_SIPPING = "extra_only_sipping"

    //订单标签状态
    const val EXTRA_ORDER_STATUS = "extra_order_status"

    //订单标签状态的列表
    const val EXTRA_ORDER_STATUS_LIST = "extra_order_status_list"

    //需要打开首页的下标位置
    const val EXTRA_PAGE_INDEX = "extra_page_index"

    //返回是否来源于明细页的结果
    const val EXTRA_FROM_DETAIL = "EXTRA_FROM_DETAIL"

    //打开订单列表数据
    const val EXTRA_START_ORDER_LIST = "extra_start_order_list"

    //打开优惠券页面需要的优惠券金额
    const val EXTRA_VOUCHER = "extra_voucher"

    //选中的商铺优惠券
    const val EXTRA_VOUCHER_ID = "extra_voucher_id"

    //动态文字输入框的相关参数
    const val EXTRA_INPUT_DEFAULT = "extra_input_default"
    /**
     * Along with EXTRA_INPUT_DEFAULT, this key and the next two carry the dynamic input box
     * settings, and all four share the extra_input_ prefix.
     */
    const val EXTRA_INPUT_TYPE = "extra_input_type"
    const val EXTRA_INPUT_LENGTH = "extra_input_length"
    const val EXTRA_INPUT_CLASS = "extra_input_class"

    //打开关于界面项目展示类型
    const val EXTRA_SHOP_INFO_VIEW_TYPE = "extra_shop_info_view_type"
}
