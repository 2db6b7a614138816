/*
 * Exposes the main thread, read from the main Looper on each access.
 */
package com.dreamlin.utils

import android.os.Looper

object ThreadUtils {

    val mainThread: Thread
        get() = Looper.getMainLooper().thread
}
