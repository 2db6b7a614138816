/*
 * Initializes MMKV at startup so later reads work, then stores the app's version name, or an empty
 * string, as a common header.
 */
package com.whyd.nlgc

import android.app.Application
import com.dreamlin.data_core.interceptor.Common
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        Common.headers["version"] = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    }
}
