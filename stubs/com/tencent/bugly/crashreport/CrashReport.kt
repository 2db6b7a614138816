// Stand-in for Bugly's crash-report service: it logs the caught exception with the thread's name.
package com.tencent.bugly.crashreport

import android.util.Log

object CrashReport {

    /**
     * Only logs here; Bugly's call reports the exception to its service.
     */
    fun postCatchedException(thrown: Throwable, thread: Thread) {
        Log.e("CrashReport", "caught on ${thread.name}", thrown)
    }
}
