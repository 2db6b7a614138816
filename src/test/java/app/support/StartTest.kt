/*
 * Robolectric tests of the start screen, the online-service link passed to WebActivity, and the
 * invite fragment being added only to a live activity. content returns the view given to
 * setContentView.
 */
package app.support

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.dreamlin.data_core.share.CoreMMKV
import com.whyd.nlgc.App
import com.whyd.nlgc.MainActivity
import com.whyd.nlgc.business.invite.InviteMoneyFragment
import com.whyd.nlgc.common.component.WebActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun content(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

    @Test
    fun startsMainActivityFromTheManifest() {
        val activity = start()
        assertTrue(activity.application is App)
        val screen = content(activity)
        // take(4) keeps only the memory line's label, so the check does not depend on the figures.
        val words = (0 until screen.childCount).map { (screen.getChildAt(it) as TextView).text.take(4) }
        assertEquals(listOf("总内存:", "在线客服", "邀请好友", "用户协议", "隐私政策"), words)
    }

    @Test
    fun opensOnlineServiceWithOneQuery() {
        // Stored before the launch so that the built URL carries userId=42.
        CoreMMKV.mmkv.encode("keyUserId", "42")
        val activity = start()
        AppHelper.openOnlineService(activity)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("在线客服", intent.getStringExtra("title"))
        val url = intent.getStringExtra("linkUrl")!!
        // Exactly one question mark: every parameter must join a single query with ampersands.
        assertEquals(1, url.count { it == '?' })
        assertTrue(url.endsWith("&userId=42&appVersion=1.1.0&version=1.1.0"))
        // Feeds the same intent to WebActivity to check that it loads exactly that URL.
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(content(web) as WebView).lastLoadedUrl)
    }

    @Test
    fun opensInvitePageOnlyOnALiveActivity() {
        val tag = InviteMoneyFragment::class.java.name
        val activity = start()
        InviteNavigator.openInviteFragment(activity)
        // Commits are asynchronous, so pending transactions run before the fragment is looked up.
        activity.fragmentManager.executePendingTransactions()
        assertEquals("邀请赚钱", (activity.fragmentManager.findFragmentByTag(tag).view as TextView).text)
        // After finish and a popped back stack, a new request must add nothing.
        activity.finish()
        activity.fragmentManager.popBackStackImmediate()
        InviteNavigator.openInviteFragment(activity)
        activity.fragmentManager.executePendingTransactions()
        assertNull(activity.fragmentManager.findFragmentByTag(tag))
        // A null activity must be accepted without throwing.
        InviteNavigator.openInviteFragment(null)
    }
}
