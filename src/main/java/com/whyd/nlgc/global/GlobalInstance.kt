/*
 * Reads the stored user ID, empty when unset, and matches the device maker against manufacturer or
 * brand, ignoring case, so one device can match two makers.
 */
package com.whyd.nlgc.global

import android.os.Build
import com.dreamlin.data_core.share.CoreMMKV

object GlobalInstance {

    fun userId(): String = CoreMMKV.mmkv.decodeString("keyUserId", "") ?: ""

    fun isHuawei() = isMaker("huawei")

    fun isXiaomi() = isMaker("xiaomi")

    fun isVivo() = isMaker("vivo")

    fun isOppo() = isMaker("oppo")

    fun isHonor() = isMaker("honor")

    private fun isMaker(name: String) =
        Build.MANUFACTURER.equals(name, true) || Build.BRAND.equals(name, true)
}
