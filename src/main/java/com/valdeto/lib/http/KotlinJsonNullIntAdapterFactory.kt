/*
 * Moshi adapter that reads JSON null as 0 for Int fields; non-numeric values still throw.
 */
package com.valdeto.lib.http

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

/**
 * basic类型
 */
object KotlinJsonNullIntAdapterFactory {
	@FromJson
	fun fromJson(reader: JsonReader): Int {
		return if (reader.peek() != JsonReader.Token.NULL) {
			reader.nextInt()
		} else {
			reader.nextNull<Any>()
			0
		}
	}
}
