/*
 * Opens the invite fragment on the given activity, using its class name as the route key. Nothing
 * happens if the activity is null, finishing or destroyed.
 */
package app.support

import com.dreamlin.base.ui.NoBindActivity
import com.whyd.nlgc.business.invite.InviteMoneyFragment

object InviteNavigator {

    fun openInviteFragment(activity: NoBindActivity?) {
        activity ?: return
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        val routeKey = InviteMoneyFragment::class.java.name
        activity.navigateFragment(routeKey, ::InviteMoneyFragment)
    }
}
