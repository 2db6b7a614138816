// Stand-in for MMKV, whose real package is an Android library with native code that cannot load
// here: the values are kept in the app's SharedPreferences, so that they last.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: String?) = prefs.edit().putString(key, value).commit()

    fun decodeBool(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    companion object {
        private lateinit var context: Context

        // Returns nothing here; MMKV's initialize returns its root directory.
        fun initialize(context: Context) {
            this.context = context
        }

        fun defaultMMKV() = MMKV(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE))
    }
}
