package com.valdeto.lib.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.valdeto.lib.http.KotlinJsonNullBasicAdapterFactory

/**
 * JSON with the same Moshi set-up as the API client (JSON null reads as "" or 0).
 */
object MoshiUtils {
    private val moshi = Moshi.Builder()
        .add(KotlinJsonNullBasicAdapterFactory)
        .addLast(KotlinJsonAdapterFactory())
        .build()

    fun <T> toJson(clazz: Class<T>, t: T): String = moshi.adapter(clazz).toJson(t)

    /** Null for an empty string or JSON that does not parse as clazz. */
    fun <T> fromJson(clazz: Class<T>, json: String): T? {
        if (json.isEmpty()) return null
        return try {
            moshi.adapter(clazz).fromJson(json)
        } catch (e: Exception) {
            null
        }
    }
}
