package com.valdeto.businessclient.utils

import org.json.JSONObject

/**
 * Reads iFlytek dictation (IAT) results.
 */
object JsonParser {

    /**
     * The text of one IAT result: the first candidate word of each entry in "ws", joined. For
     * example {"sn":1,"ls":false,"ws":[{"cw":[{"w":"福田"}]},{"cw":[{"w":"区"}]}]} gives "福田区".
     * JSON that cannot be read gives the words read so far ("" at worst).
     */
    fun parseIatResult(json: String): String {
        val text = StringBuilder()
        try {
            val words = JSONObject(json).optJSONArray("ws") ?: return ""
            for (i in 0 until words.length()) {
                val candidates = words.optJSONObject(i)?.optJSONArray("cw") ?: continue
                text.append(candidates.optJSONObject(0)?.optString("w") ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text.toString()
    }
}
