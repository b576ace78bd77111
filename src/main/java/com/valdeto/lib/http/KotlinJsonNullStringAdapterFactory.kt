/*
 * Moshi adapter that reads JSON null as an empty String; an object or array still throws.
 */
package com.valdeto.lib.http

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

/**
 * basic类型
 */
object KotlinJsonNullStringAdapterFactory {
	@FromJson
	fun fromJson(reader: JsonReader): String {

		if (reader.peek() != JsonReader.Token.NULL) {
			return reader.nextString()
		} else {
			reader.nextNull<Any>()
			return ""
		}
	}
}
