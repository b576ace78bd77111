package com.valdeto.businessclient.location

import java.io.Serializable

/**
 * One location: a device fix (with AMap's error code and info) or a place picked on the map.
 * Serializable, as it travels in intents and in the disk cache.
 */
data class LocationData(
    val errorCode: Int = 0,
    val errorInfo: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val accuracy: Float = 0f,
    val address: String = "",
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val street: String = "",
    val streetNum: String = "",
    val cityCode: String = "",
    val adCode: String = "",
    val aoiName: String = "",
) : Serializable {

    /**
     * A place picked on the map, without error fields: the door number is stored as streetNum and
     * the place name as aoiName.
     */
    constructor(
        latitude: Double,
        longitude: Double,
        accuracy: Float,
        address: String,
        country: String,
        province: String,
        city: String,
        district: String,
        street: String,
        doorName: String,
        cityCode: String,
        adCode: String,
        poiName: String,
    ) : this(
        0, "", latitude, longitude, accuracy, address, country, province, city, district, street,
        doorName, cityCode, adCode, poiName
    )
}
