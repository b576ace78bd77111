/*
 * Moshi adapter methods that turn JSON null into an empty string, 0 or 0.0 for String, Int, Long
 * and Double, so non-null Kotlin fields do not fail on null; the string, int and long readers also
 * map values of the wrong type to those defaults.
 */
package com.valdeto.lib.http

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * basic类型
 */
object KotlinJsonNullBasicAdapterFactory {
	@FromJson
	fun fromJsonString(reader: JsonReader): String {
		try {
			if (reader.peek() == JsonReader.Token.NULL) {
				reader.nextNull<Any>()
				return ""
			}
			return reader.nextString()
		} catch (e: Exception) {
			// Consumes the unreadable value, such as an object or true, so the reader stays
			// aligned for the next field.
			reader.skipValue()
			return ""
		}

	}

	@FromJson
	fun fromJsonInt(reader: JsonReader): Int {
		try {
			return if (reader.peek() != JsonReader.Token.NULL) {
				reader.nextInt()
			} else {
				reader.nextNull<Any>()
				0
			}
		} catch (e: Exception) {
			reader.skipValue()
			return 0

		}
	}

	@FromJson
	fun fromJsonLong(reader: JsonReader): Long {
		try {
			return if (reader.peek() != JsonReader.Token.NULL) {
				reader.nextLong()
			} else {
				reader.nextNull<Any>()
				0L
			}
		} catch (e: Exception) {
			reader.skipValue()
			return 0L
		}
	}

	@FromJson
	fun fromJsonDouble(reader: JsonReader): Double {
		// There is no try here, so a non-numeric value throws instead of becoming 0.0.
		return if (reader.peek() != JsonReader.Token.NULL) {
			reader.nextDouble()
		} else {
			reader.nextNull<Any>()
			0.0
		}
	}

	@ToJson
	fun toJson(writer: JsonWriter, value: String?) {
		if(value == null) {
			writer.nullValue()
		} else {
			writer.value(value);
		}

	}

	private fun hookNullValue(writer: JsonWriter, value: String?) {
		val path = writer.path
		if (path.contains("discountsId")) {
			writer.serializeNulls = true
		}
	}
}
