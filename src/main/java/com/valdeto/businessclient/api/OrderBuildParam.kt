/*
 * Holds all inputs for building an order in one mutable value: booking, surcharge and pricing
 * flags and amounts, operating coordinates, and the sending and receiving addresses, with defaults
 * so it can be filled in step by step.
 */
package com.valdeto.businessclient.api

import com.valdeto.businessclient.bean.AddressDeliverVo
import java.io.Serializable

/**
 * Every property has a default, so OrderBuildParam() needs no arguments; only clients is read-only
 * and is 1 unless set at construction. Java serialization also needs AddressDeliverVo to be
 * Serializable whenever an address is non-null.
 */
data class OrderBuildParam(
        //预约
        var appointment: Boolean = false,
        var appointmentDate: String? = "",
        var discounts: Boolean = false,
        var discountsId: String? = "",
        var earnings: Int = 0,
        var festival: Boolean = false,
        var insurance: Boolean = false,
        var insurancePrice: Int = 0,
        var merchandise: String = "",
        var nighttime: Boolean = false,
        var photoVerify: Boolean = false,
        var operatingAddress: String = "",
        var operatingLat: Double = 0.0,
        var operatingLng: Double = 0.0,
        //计费
        var price: Int = 0,
        var priceExtra: Int = 0,
        var rainy: Boolean = false,
        var receivAddress: AddressDeliverVo? = null,
        var regionCode: String = "",
        var remark: String = "",
        var sendAddress: AddressDeliverVo? = null,
        var status: Int = 0,
        var type: Int = 0,
        var tip: Int = 0,
        var weight: Int = 0,
        val clients: Int = 1,
        var prepareTimes: Int = 0,
        var source: Int = 0,
        var ticketNo: String? = null
) : Serializable
