/*
 * Adds system window insets to a view's relative padding and forwards the result to a wrapped
 * ProxyAdapter. Separately, it evaluates beacon URL expressions and acts only on http or https
 * schemes. One untyped proxyTarget serves both roles. The inset path casts it to ProxyAdapter and
 * the beacon paths cast it to ProviderHolder, so the secondary constructor that built the instance
 * decides which methods can run.
 */
package app.adapter

import android.net.Uri
import android.view.View
import app.insets.InputContentSupport
import app.insets.HomeFragment
import app.di3.BeaconAction
import app.di3.BeaconUrlAction
import app.ui2.ProxyAdapter
import app.expression.ExpressionResolver
import app.logging.LogSettings
import app.provider.ProviderHolder

/**
 * applyWindowInsets reads all three flags, and the two beacon handlers also read applyTop and
 * applyHorizontal as gates.
 */
class ActionUrlHandler private constructor(
    val proxyTarget: Any,
    val applyTop: Boolean,
    val applyHorizontal: Boolean,
    val applyBottom: Boolean
) : InsetsHandler {
    constructor(
        sendBeaconManagerLazy: ProviderHolder,
        applyTop: Boolean,
        applyHorizontal: Boolean,
        applyBottom: Boolean
    ) : this(sendBeaconManagerLazy as Any, applyTop, applyHorizontal, applyBottom)

    /**
     * Takes the flags first and the ProxyAdapter last, then reorders them into the primary
     * constructor's layout.
     */
    constructor(
        top: Boolean,
        horizontal: Boolean,
        bottom: Boolean,
        next: ProxyAdapter
    ) : this(next, top, horizontal, bottom)

    /**
     * Mutates padding in place, applies it to v, passes the same insets and padding to the proxy,
     * and returns insets unchanged. For example, left-to-right with leftInset 24 and start 8 gives
     * start 32.
     */
    override fun applyWindowInsets(
        v: View,
        insets: HomeFragment,
        padding: ObserveCoroutine4
    ): HomeFragment {
        if (applyTop) {
            padding.bottom += insets.bottomInset()
        }
        // Left and right insets go to the opposite relative sides in right-to-left layouts.
        val rtlAware = ObserveCoroutine.isLayoutRtl(v)
        if (applyHorizontal) {
            if (rtlAware) {
                padding.end += insets.leftInset()
            } else {
                padding.start += insets.leftInset()
            }
        }
        if (applyBottom) {
            if (rtlAware) {
                padding.start += insets.rightInset()
            } else {
                padding.end += insets.rightInset()
            }
        }
        InputContentSupport.weakCache
        v.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        (proxyTarget as ProxyAdapter).onApplyWindowInsets(v, insets, padding)
        return insets
    }

    fun handleSendBeaconAction(action: BeaconAction, resolver: ExpressionResolver) {
        val url = action.logUrl?.evaluate(resolver) as Uri? ?: return
        // Only http and https URLs are handled.
        if (!isHttpScheme(url.scheme)) {
            LogSettings.minimumLevel
            return
        }
        if (applyTop) {
            if ((proxyTarget as ProviderHolder).get() != null) {
                throw ClassCastException()
            }
            return
        }
    }

    fun handleSendBeaconUrl(action: BeaconUrlAction, resolver: ExpressionResolver) {
        val url = action.url?.evaluate(resolver) as Uri? ?: return
        if (!isHttpScheme(url.scheme)) {
            LogSettings.minimumLevel
            return
        }
        if (applyHorizontal) {
            if ((proxyTarget as ProviderHolder).get() != null) {
                throw ClassCastException()
            }
            return
        }
    }

    companion object {
        @JvmStatic
        fun isHttpScheme(scheme: String?): Boolean {
            return scheme == "http" || scheme == "https"
        }
    }
}
