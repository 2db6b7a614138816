/*
 * Shows one web page full-screen: the title extra becomes the window title, and the linkUrl extra,
 * if present, loads in a WebView.
 */
package com.whyd.nlgc.common.component

import android.os.Bundle
import android.webkit.WebView
import com.dreamlin.base.ui.NoBindActivity

class WebActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("linkUrl")?.let(webView::loadUrl)
    }
}
