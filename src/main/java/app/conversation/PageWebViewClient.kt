package app.conversation

import android.webkit.WebView
import android.webkit.WebViewClient

/** Kind 0: the policy page keeps its links in the WebView and closes the progress dialog once loaded. */
internal class PageWebViewClient(private val fragment: WebViewFragment, private val kind: Int) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        try {
            fragment.progressDialog?.let { if (it.isShowing) it.dismiss() }
        } catch (_: Exception) {
        }
    }
}
