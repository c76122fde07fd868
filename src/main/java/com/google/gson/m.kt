package com.google.gson

/** Gson under its obfuscated name: b(type, json) is fromJson, e(value) is toJson. */
class m {
    private val gson = Gson()

    fun <T> b(type: Class<T>, json: String): T? = gson.fromJson(json, type)

    fun e(value: Any?): String = gson.toJson(value)
}
