/*
 * Gson and org.json helpers that convert between JSON strings and objects. toObj and getString
 * return null on a parse failure, while toList lets exceptions escape.
 */
package com.bradeza.photos.tv.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

/**
 * Null on any parse error.
 */
inline fun <reified T> String.toObj(): T? {
    var obj: T? = null
    try {
        obj = Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (ignore: Exception) {
    }
    return obj
}

fun String.getString(key: String): String? {
    var str: String? = null
    try {
        // optString gives an empty string when the key is missing, so null comes only from invalid
        // JSON.
        str = JSONObject(this).optString(key)
    } catch (ignore: Exception) {
    }
    return str
}

inline fun <reified T> String.toList(): ArrayList<T> {
    return Gson().fromJson<List<T>>(this, object : TypeToken<List<T>>() {}.type) as ArrayList<T>
}

fun Any.toJsonString(isPretty: Boolean = false): String {
    if (isPretty) {
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }
    return Gson().toJson(this)
}
