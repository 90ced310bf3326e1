/*
 * Holds an ad id, command and optional JSON params, built from JSON text by the companion parser;
 * each value has two accessors.
 */
package com.ironsource

import org.json.JSONException
import org.json.JSONObject

data class ll(
    private val a: String,
    private val b: String,
    private val c: JSONObject?
) {
    fun a(): String = a
    fun b(): String = b
    fun c(): JSONObject? = c
    fun d(): String = a
    fun e(): String = b
    fun f(): JSONObject? = c

    // Copy with replaced values
    fun a(adId: String, command: String, params: JSONObject?): ll = ll(adId, command, params)

    override fun toString(): String = "MessageToNative(adId=$a, command=$b, params=$c)"

    companion object {

        @JvmStatic
        @Throws(JSONException::class)
        fun a(jsonStr: String): ll {
            val json = JSONObject(jsonStr)
            val adId = json.getString("adId")
            val command = json.getString("command")
            val params = json.optJSONObject("params")
            return ll(adId, command, params)
        }
    }
}
