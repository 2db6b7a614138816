/*
 * Collects app-wide helpers that share no state. These are a dotted version comparison, a consent
 * flag kept in MMKV under one key, a memory summary built from ActivityManager, and opening the
 * online support page. The support page opens in WebActivity, with the user id and the common
 * headers added as query parameters.
 */
package app.support

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.launchActivity
import com.dreamlin.utils.ThreadUtils
import com.tencent.bugly.crashreport.CrashReport
import com.whyd.nlgc.common.component.WebActivity
import com.whyd.nlgc.global.GlobalInstance

object AppHelper {

    /**
     * Returns 1, -1 or 0 by comparing the numbers segment by segment, so "1.10" beats "1.9". A
     * missing segment counts as 0, so "1.2" equals "1.2.0".
     */
    fun compareVersion(version1: String, version2: String): Int {
        val ver1 = version1.split(".")
        val ver2 = version2.split(".")
        val maxSize = maxOf(ver1.size, ver2.size)

        for (i in 0 until maxSize) {
            try {
                val v1 = if (ver1.size > i) ver1[i].toInt() else 0
                val v2 = if (ver2.size > i) ver2[i].toInt() else 0
                val diff = v1 - v2

                if (diff > 0) {
                    return 1
                }
                if (diff < 0) {
                    return -1
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e, ThreadUtils.mainThread)
                return -1
            }
        }

        return 0
    }

    fun isAgreed(): Boolean {
        // Defaults to false, so a fresh install counts as not agreed until setAgreed writes true
        // under the same key.
        return CoreMMKV.mmkv.decodeBool("keyAgree", false)
    }

    fun setAgreed() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }

    fun memoryUsageText(context: Context): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return if (manager != null) {
            val memoryInfo = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(memoryInfo)
            // Integer division below truncates each figure to whole megabytes; for example
            // 3,221,225,472 bytes becomes 3072MB.
            val usedMemSize = memoryInfo.totalMem - memoryInfo.availMem
            val mb = 1024 * 1024

            "总内存:${memoryInfo.totalMem / mb}MB" +
                "\n已使用内存:${usedMemSize / mb}MB" +
                "\n可用内存:${memoryInfo.availMem / mb}MB"
        } else {
            "总内存：\n已使用内存\n可用内存:"
        }
    }

    fun openOnlineService(activity: NoBindActivity) {
        val userId = GlobalInstance.userId()
        val versionName = "1.1.0"
        val serviceUrl =
            "https://chat.example/chat.html?staffid=STAFF_ID&groupid=GROUP_ID&product=nlgc&productName=挪了个车&userId=${userId}&appVersion=$versionName"
        val bundle = Bundle().apply {
            putString("title", "在线客服")
            // The service address already has a query string, so appendHeaders joins the headers
            // with "&" instead of "?".
            putString("linkUrl", PrivacyUrls.appendHeaders(serviceUrl))
        }
        launchActivity(activity, WebActivity::class.java, bundle)
    }
}
