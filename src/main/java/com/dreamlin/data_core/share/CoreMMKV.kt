/*
 * Gives MMKV's default store, looked up through defaultMMKV on every access.
 */
package com.dreamlin.data_core.share

import com.tencent.mmkv.MMKV

object CoreMMKV {

    val mmkv: MMKV
        get() = MMKV.defaultMMKV()
}
