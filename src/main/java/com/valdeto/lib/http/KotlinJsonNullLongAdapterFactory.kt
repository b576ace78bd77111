/*
 * Moshi adapter that reads JSON null as 0L for Long fields; any other non-number still throws.
 */
package com.valdeto.lib.http

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

/**
 * basic类型
 */
object KotlinJsonNullLongAdapterFactory {
	@FromJson
	fun fromJson(reader: JsonReader): Long {
		return if (reader.peek() != JsonReader.Token.NULL) {
			reader.nextLong()
		} else {
			reader.nextNull<Any>()
			0L
		}
	}
}
