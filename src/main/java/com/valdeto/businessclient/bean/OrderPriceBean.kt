/*
 * Holds one order's price breakdown as serializable data, pairing customer-side price parts with
 * matching deliveryman profit parts, and offers one check for whether a weather, night, festival
 * or appointment surcharge applies. Every field has a zero or "0" default, so a bean built without
 * arguments reports no surcharge.
 */
package com.valdeto.businessclient.bean

import java.io.Serializable

/**
 * Being a data class, equality, hashCode and copy use every constructor field, timestamps
 * included.
 */
data class OrderPriceBean(

    val appointmentPrice: Int = 0,
    val createTime: Long = 0L,
    val deleteTime: Long = 0L,
    val deliverymanBaseProfit: Int = 0,
    val deliverymanDistanceProfit: Int = 0,
    val deliverymanFestivalProfit: Int = 0,
    val deliverymanMerchandiseProfit: Int = 0,
    val deliverymanNightProfit: Int = 0,
    val deliverymanTotalProfit: Int = 0,
    val deliverymanTypeProfit: Int = 0,
    val deliverymanWeatherProfit: Int = 0,
    val deliverymanWeightProfit: Int = 0,
    val distance: Int = 0,
    val distancePrice: Int = 0,
    val distanceTime: Int = 0,
    val festivalPrice: Int = 0,
    val tipPrice: Int = 0,
    val id: String = "0",
    val initPrePrice: Int = 0,
    val initPrice: Int = 0,
    val merchandisePrice: Int = 0,
    val nightPrice: Int = 0,
    val orderBasePrice: Int = 0,
    val orderBaseTime: Int = 0,
    val orderId: String = "0",
    val reducePrice: Int = 0,
    val serialNo: String = "0",
    val time: Int = 0,
    val totalInitPrice: Int = 0,
    val totalPrice: Int = 0,
    val typePrice: Int = 0,
    val updateTime: Long = 0L,
    val weatherPrice: Int = 0,
    val weightPrice: Int = 0
) : Serializable{

    // 是否有天气、夜间、节日或预约加价
    fun hasSurcharge():Boolean{
        // Only strictly positive amounts count, so zero or negative values mean no surcharge; tip,
        // distance, weight, type and merchandise prices are not checked. For example, nightPrice =
        // 300 with the other three at 0 returns true.
        return weatherPrice > 0 || nightPrice > 0 || festivalPrice > 0 || appointmentPrice > 0
    }

}
