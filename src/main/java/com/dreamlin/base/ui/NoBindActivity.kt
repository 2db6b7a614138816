/*
 * Base activity that adds a fragment over the window content, tagged and back-stacked under one
 * key.
 */
package com.dreamlin.base.ui

import android.app.Activity
import android.app.Fragment

open class NoBindActivity : Activity() {

    fun navigateFragment(key: String, creator: () -> Fragment) {
        fragmentManager.beginTransaction()
            .add(android.R.id.content, creator(), key)
            .addToBackStack(key)
            .commit()
    }
}
