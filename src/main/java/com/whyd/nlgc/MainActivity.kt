/*
 * Builds the start screen in code: a memory-usage line, then one button per action, labelled with
 * its map key. A click runs the action with that label, and the two web actions pass it on to
 * WebActivity as the page title.
 */
package com.whyd.nlgc

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.support.AppHelper
import app.support.InviteNavigator
import app.support.PrivacyUrls
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.extension.launchActivity
import com.whyd.nlgc.common.component.WebActivity

class MainActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = LinearLayout(this)
        screen.orientation = LinearLayout.VERTICAL
        screen.addView(TextView(this).apply { text = AppHelper.memoryUsageText(this@MainActivity) })
        // mapOf keeps insertion order, so the buttons appear in this order, which the start test
        // checks.
        val actions = mapOf<String, (String) -> Unit>(
            "在线客服" to { AppHelper.openOnlineService(this) },
            "邀请好友" to { InviteNavigator.openInviteFragment(this) },
            "用户协议" to { openWeb(it, PrivacyUrls.brandAgreementUrl()) },
            "隐私政策" to { openWeb(it, PrivacyUrls.brandPrivacyUrl()) },
        )
        actions.forEach { (word, action) ->
            screen.addView(Button(this).apply { text = word; setOnClickListener { action(word) } })
        }
        setContentView(screen)
    }

    /**
     * Hands the title and URL to WebActivity under the extra keys it reads, title and linkUrl.
     */
    private fun openWeb(title: String, url: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("linkUrl", url)
        launchActivity(this, WebActivity::class.java, bundle)
    }
}
