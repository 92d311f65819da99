package velrato.android.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.nav.view.tab.BottomNavItem
import velrato.android.virtuagym.pro.ryu.R

/**
 * A fragment showing one web page: the subclass gives its layout (holding an R.id.webview) and
 * the page's url, and hears when a page has finished loading. It can be a tab of the bottom
 * navigation: a page shows no tab colour, badge or label of its own, and a refresh reloads it.
 */
abstract class WebViewFragment : Fragment(), BottomNavItem.BottomNavItemView {

    lateinit var webView: WebView

    /** Load the url again each time the view is made, even when the web view kept a page. */
    var forceReload = false

    abstract fun getUrl(): String

    abstract fun getLayoutId(): Int

    open fun onPageFinished(view: WebView, url: String) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        webView = view.findViewById<WebView>(R.id.webview)!!
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                this@WebViewFragment.onPageFinished(view, url)
            }
        }
        if (forceReload || savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(getUrl())
        }
        return view
    }

    override fun setColor(color: Int) {}

    override fun setBadgeCount(number: Int) {}

    override fun hideBadge() {}

    override fun setLabel(label: String) {}

    override fun resetState() {
        webView.scrollTo(0, 0)
    }

    override fun refresh() {
        webView.reload()
    }
}
