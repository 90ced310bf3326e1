package app.ui.web

import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout

/** The privacy-policy screen: a WebView filling the page. */
class SizedView(val root: ConstraintLayout, val webView: WebView)
