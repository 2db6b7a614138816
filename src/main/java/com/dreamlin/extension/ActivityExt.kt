/*
 * Starts an activity of the given class, passing the bundle's entries as intent extras.
 */
package com.dreamlin.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle

fun launchActivity(activity: Activity, clazz: Class<out Activity>, bundle: Bundle) {
    activity.startActivity(Intent(activity, clazz).putExtras(bundle))
}
