/*
 * Renders an already-loaded native ad from either AdMob or AppLovin into a container the caller
 * supplies, after first hiding a placeholder view. For AdMob, the NativeAdType ordinal picks one
 * of five layouts. The inflate helpers build a binding whose required children are checked by
 * resource ID, and a dispatch on the binding's type registers the asset views with NativeAdView,
 * fills in text, media and icon, then attaches the ad. For AppLovin, the enum constant picks one
 * of six binder factories held as fields, a MaxNativeAdView is built from that binder, and the
 * ad's own loader renders into it. Both paths clear the container before adding the new view.
 */
package app.ads.nativead

import nativeads.AdmobNativeAdWrapper
import nativeads.AppLovinNativeAdWrapper
import nativeads.AppNativeAd
import androidx.viewbinding.ViewBinding
import adframe.AdFrameHelper
import app.ui.binding.ViewBinder
import app.activity.callbacks.MonetizationInitializer
import app.ui.binding.AdConfigHolder
import app.ui.binding.DictionaryFragment
import app.ui.binding.NativeAdBinding
import app.ui.binding.NativeAdConstraintBinding
import app.ui.binding.NativeAdMediaBinding
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.mobile.monetization.admob.models.AppLovinNativeAd

/**
 * Holds no state apart from the binder factory fields, so every caller shares the same six factory
 * instances.
 */
object NativeAdViewPopulator {
    // Factories for the AppLovin view binders, one per ad mode
    @JvmField val smallAdBinder     = MonetizationInitializer(10)
    @JvmField val mediumAdBinder    = MonetizationInitializer(11)
    @JvmField val bannerAdBinder    = MonetizationInitializer(12)
    @JvmField val largeAdBinder     = MonetizationInitializer(13)
    @JvmField val compactAdBinder   = MonetizationInitializer(14)
    @JvmField val extraAdBinder     = MonetizationInitializer(15)

    // ── Public entry point ────────────────────────────────────────────────────

    @JvmStatic
    fun populateNativeAdView(
        context: Context,
        shimmerLayout: View,
        appNativeAd: AppNativeAd,
        containerView: ViewGroup,
        nativeAdMode: NativeAdType,
    ) {
        // Runs before either network branch, so the placeholder is hidden even when a cast or mode
        // mapping below throws, or when the ad matches neither branch.
        AdFrameHelper.hide(shimmerLayout)

        // An AppNativeAd of any other subtype matches no branch, so the container keeps its
        // current children.
        when (appNativeAd) {
            is AdmobNativeAdWrapper -> {
                // Throws ClassCastException if the wrapper's ad is not an AdMob NativeAd.
                val admobAd = appNativeAd.ad as NativeAd
                // Layout chosen by the position of the ad mode in its enum
                val viewBinding: ViewBinding = when (nativeAdMode.ordinal) {
                    // Reordering or inserting NativeAdType constants changes which layout each
                    // mode gets here, but leaves the AppLovin mapping below unaffected; an ordinal
                    // above 5 throws.
                    0 -> inflateLargeBinding(context)
                    1 -> inflateIconBinding(context)
                    2 -> inflateMediumBinding(context)
                    3 -> inflateSmallBinding(context)
                    // Ordinals 4 and 5 share one layout, inflated through the binding's own
                    // inflate rather than through the ID-checking helpers below.
                    4, 5 -> NativeAdBinding.inflate(LayoutInflater.from(context))
                    else -> throw NoWhenBranchMatchedException()
                }

                // Dispatches on the binding's runtime type because each layout exposes a different
                // set of asset views. AdConfigHolder and NativeAdMediaBinding have media but no
                // icon, DictionaryFragment and NativeAdConstraintBinding have an icon but no
                // media, and NativeAdBinding has both. In every branch the asset views are
                // assigned to nativeAdView and filled before setNativeAd is called last.
                when (viewBinding) {
                    is AdConfigHolder -> {
                        with(viewBinding) {
                            nativeAdView.mediaView = mediaView
                            nativeAdView.headlineView = headlineText
                            nativeAdView.bodyView = bodyText
                            nativeAdView.callToActionView = callToActionText
                            headlineText.text = admobAd.headline
                            val media = admobAd.mediaContent
                            // Without media content the MediaView stays registered but gets no
                            // content.
                            if (media != null) mediaView.setMediaContent(media)
                            // A missing body becomes INVISIBLE rather than GONE, so the view keeps
                            // its space and the views around it do not move; a missing call to
                            // action is handled the same way.
                            if (admobAd.body == null) { bodyText.visibility = View.INVISIBLE }
                            else { bodyText.visibility = View.VISIBLE; bodyText.text = admobAd.body }
                            if (admobAd.callToAction == null) { callToActionText.visibility = View.INVISIBLE }
                            else { callToActionText.visibility = View.VISIBLE; callToActionText.text = admobAd.callToAction }
                            nativeAdView.setNativeAd(admobAd)
                        }
                    }
                    is DictionaryFragment -> {
                        with(viewBinding) {
                            nativeAdView.headlineView = headlineText
                            nativeAdView.bodyView = bodyText
                            nativeAdView.callToActionView = callToActionText
                            nativeAdView.iconView = iconImage
                            headlineText.text = admobAd.headline
                            if (admobAd.body == null) { bodyText.visibility = View.INVISIBLE }
                            else { bodyText.visibility = View.VISIBLE; bodyText.text = admobAd.body }
                            if (admobAd.callToAction == null) { callToActionText.visibility = View.INVISIBLE }
                            else { callToActionText.visibility = View.VISIBLE; callToActionText.text = admobAd.callToAction }
                            // A missing icon uses GONE instead, so the icon slot takes no space in
                            // the layout.
                            if (admobAd.icon == null) { iconImage.visibility = View.GONE }
                            else { iconImage.setImageDrawable(admobAd.icon?.drawable); iconImage.visibility = View.VISIBLE }
                            nativeAdView.setNativeAd(admobAd)
                        }
                    }
                    is NativeAdMediaBinding -> {
                        with(viewBinding) {
                            nativeAdView.mediaView = mediaView
                            nativeAdView.headlineView = headlineText
                            nativeAdView.bodyView = bodyText
                            nativeAdView.callToActionView = callToActionText
                            headlineText.text = admobAd.headline
                            val media = admobAd.mediaContent
                            if (media != null) mediaView.setMediaContent(media)
                            if (admobAd.body == null) { bodyText.visibility = View.INVISIBLE }
                            else { bodyText.visibility = View.VISIBLE; bodyText.text = admobAd.body }
                            if (admobAd.callToAction == null) { callToActionText.visibility = View.INVISIBLE }
                            else { callToActionText.visibility = View.VISIBLE; callToActionText.text = admobAd.callToAction }
                            nativeAdView.setNativeAd(admobAd)
                        }
                    }
                    is NativeAdConstraintBinding -> {
                        with(viewBinding) {
                            nativeAdView.headlineView = headlineText
                            nativeAdView.bodyView = bodyText
                            nativeAdView.callToActionView = callToActionText
                            nativeAdView.iconView = iconImage
                            headlineText.text = admobAd.headline
                            if (admobAd.body == null) { bodyText.visibility = View.INVISIBLE }
                            else { bodyText.visibility = View.VISIBLE; bodyText.text = admobAd.body }
                            if (admobAd.callToAction == null) { callToActionText.visibility = View.INVISIBLE }
                            else { callToActionText.visibility = View.VISIBLE; callToActionText.text = admobAd.callToAction }
                            if (admobAd.icon == null) { iconImage.visibility = View.GONE }
                            else { iconImage.setImageDrawable(admobAd.icon?.drawable); iconImage.visibility = View.VISIBLE }
                            nativeAdView.setNativeAd(admobAd)
                        }
                    }
                    is NativeAdBinding -> {
                        with(viewBinding) {
                            nativeAdView.mediaView = mediaView
                            nativeAdView.headlineView = headlineView
                            nativeAdView.bodyView = bodyView
                            nativeAdView.callToActionView = callToActionView
                            nativeAdView.iconView = iconView
                            headlineView.text = admobAd.headline
                            val media = admobAd.mediaContent
                            if (media != null) mediaView.setMediaContent(media)
                            if (admobAd.body == null) { bodyView.visibility = View.INVISIBLE }
                            else { bodyView.visibility = View.VISIBLE; bodyView.text = admobAd.body }
                            if (admobAd.callToAction == null) { callToActionView.visibility = View.INVISIBLE }
                            else { callToActionView.visibility = View.VISIBLE; callToActionView.text = admobAd.callToAction }
                            if (admobAd.icon == null) { iconView.visibility = View.GONE }
                            else { iconView.setImageDrawable(admobAd.icon?.drawable); iconView.visibility = View.VISIBLE }
                            nativeAdView.setNativeAd(admobAd)
                        }
                    }
                    else -> Log.d("AdExtTAG", "populateNativeAdView: view binding not found")
                }

                // Clearing first keeps a reused container to a single ad: calling this again for a
                // refreshed ad replaces the old view instead of stacking a second one.
                containerView.removeAllViews()
                containerView.addView(viewBinding.root)
            }

            is AppLovinNativeAdWrapper -> {
                // Throws ClassCastException if the wrapper holds anything but an AppLovinNativeAd.
                val applovinAd = appNativeAd.ad as AppLovinNativeAd
                // The AppLovin side maps by enum constant, not ordinal; like the AdMob side, any
                // other NativeAdType value has no layout.
                val binder: MaxNativeAdViewBinder = when (nativeAdMode) {
                    // The factory is invoked on every render, and its result must be a
                    // MaxNativeAdViewBinder or the cast throws.
                    NativeAdType.SMALL   -> smallAdBinder() as MaxNativeAdViewBinder
                    NativeAdType.MEDIUM  -> mediumAdBinder() as MaxNativeAdViewBinder
                    NativeAdType.BANNER  -> bannerAdBinder() as MaxNativeAdViewBinder
                    NativeAdType.LARGE   -> largeAdBinder() as MaxNativeAdViewBinder
                    NativeAdType.COMPACT -> compactAdBinder() as MaxNativeAdViewBinder
                    NativeAdType.EXTRA   -> extraAdBinder() as MaxNativeAdViewBinder
                    else -> throw NoWhenBranchMatchedException()
                }
                // The view is built from the chosen binder, and the ad's own loader then renders
                // the ad into it, so the binder's layout and view IDs decide where each asset
                // goes.
                val nativeAdView = MaxNativeAdView(binder, context)
                applovinAd.nativeAdLoader.render(nativeAdView, applovinAd.nativeAd)
                containerView.removeAllViews()
                containerView.addView(nativeAdView)
            }
        }
    }

    // ── Private bind helpers ──────────────────────────────────────────────────

    private fun err(rootView: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

    /**
     * Inflates the layout without attaching it to a parent and resolves each required child by
     * resource ID. A missing child makes err throw NullPointerException naming the resource entry,
     * and a child of the wrong type throws ClassCastException. The three lookups whose results are
     * discarded only check that those views exist, and the root must be a LinearLayout for the
     * final cast.
     */
    private fun inflateSmallBinding(context: Context): AdConfigHolder {
        val rootView = LayoutInflater.from(context).inflate(2131558906, null as ViewGroup?, false)
        val headline = ViewBinder.findChildViewById(2131361880, rootView) as TextView? ?: err(rootView, 2131361880)
        val cta = ViewBinder.findChildViewById(2131361881, rootView) as AppCompatButton? ?: err(rootView, 2131361881)
        val body = ViewBinder.findChildViewById(2131361884, rootView) as TextView? ?: err(rootView, 2131361884)
        val media = ViewBinder.findChildViewById(2131361885, rootView) as MediaView? ?: err(rootView, 2131361885)
        ViewBinder.findChildViewById(2131361892, rootView) as TextView? ?: err(rootView, 2131361892)
        ViewBinder.findChildViewById(2131362859, rootView) as LinearLayout? ?: err(rootView, 2131362859)
        ViewBinder.findChildViewById(2131362862, rootView) as ConstraintLayout? ?: err(rootView, 2131362862)
        val adView = ViewBinder.findChildViewById(2131363142, rootView) as NativeAdView? ?: err(rootView, 2131363142)
        return AdConfigHolder(rootView as LinearLayout, headline, cta, body, media, adView)
    }

    /**
     * Follows the same pattern with a RelativeLayout root; two lookups are presence checks only,
     * and the binding carries media but no icon.
     */
    private fun inflateMediumBinding(context: Context): NativeAdMediaBinding {
        val rootView = LayoutInflater.from(context).inflate(2131558908, null as ViewGroup?, false)
        val headline = ViewBinder.findChildViewById(2131361880, rootView) as TextView? ?: err(rootView, 2131361880)
        val cta = ViewBinder.findChildViewById(2131361881, rootView) as AppCompatButton? ?: err(rootView, 2131361881)
        ViewBinder.findChildViewById(2131361871, rootView) as LinearLayout? ?: err(rootView, 2131361871)
        val body = ViewBinder.findChildViewById(2131361884, rootView) as TextView? ?: err(rootView, 2131361884)
        val media = ViewBinder.findChildViewById(2131361885, rootView) as MediaView? ?: err(rootView, 2131361885)
        val adView = ViewBinder.findChildViewById(2131363142, rootView) as NativeAdView? ?: err(rootView, 2131363142)
        ViewBinder.findChildViewById(2131363619, rootView) as TextView? ?: err(rootView, 2131363619)
        return NativeAdMediaBinding(rootView as RelativeLayout, headline, cta, body, media, adView)
    }

    /**
     * Builds the icon-based RelativeLayout binding: icon, headline, call to action and body are
     * kept, two other children are only checked, and no media view is looked up.
     */
    private fun inflateIconBinding(context: Context): DictionaryFragment {
        val rootView = LayoutInflater.from(context).inflate(2131558901, null as ViewGroup?, false)
        val icon = ViewBinder.findChildViewById(2131361879, rootView) as ImageView? ?: err(rootView, 2131361879)
        val headline = ViewBinder.findChildViewById(2131361880, rootView) as TextView? ?: err(rootView, 2131361880)
        val cta = ViewBinder.findChildViewById(2131361881, rootView) as AppCompatButton? ?: err(rootView, 2131361881)
        ViewBinder.findChildViewById(2131361871, rootView) as LinearLayout? ?: err(rootView, 2131361871)
        val body = ViewBinder.findChildViewById(2131361884, rootView) as TextView? ?: err(rootView, 2131361884)
        val adView = ViewBinder.findChildViewById(2131363142, rootView) as NativeAdView? ?: err(rootView, 2131363142)
        ViewBinder.findChildViewById(2131363619, rootView) as TextView? ?: err(rootView, 2131363619)
        return DictionaryFragment(rootView as RelativeLayout, icon, headline, cta, body, adView)
    }

    /**
     * Keeps the same icon and text children as inflateIconBinding, but its three presence checks
     * add one ID not checked there.
     */
    private fun inflateLargeBinding(context: Context): NativeAdConstraintBinding {
        val rootView = LayoutInflater.from(context).inflate(2131558903, null as ViewGroup?, false)
        val icon = ViewBinder.findChildViewById(2131361879, rootView) as ImageView? ?: err(rootView, 2131361879)
        val headline = ViewBinder.findChildViewById(2131361880, rootView) as TextView? ?: err(rootView, 2131361880)
        val cta = ViewBinder.findChildViewById(2131361881, rootView) as AppCompatButton? ?: err(rootView, 2131361881)
        ViewBinder.findChildViewById(2131361871, rootView) as LinearLayout? ?: err(rootView, 2131361871)
        val body = ViewBinder.findChildViewById(2131361884, rootView) as TextView? ?: err(rootView, 2131361884)
        // The root is cast here, before the NativeAdView lookup, so a root that is not a
        // ConstraintLayout fails with ClassCastException before that child is checked.
        val layout = rootView as ConstraintLayout
        val adView = ViewBinder.findChildViewById(2131363142, rootView) as NativeAdView? ?: err(rootView, 2131363142)
        ViewBinder.findChildViewById(2131363470, rootView) as LinearLayout? ?: err(rootView, 2131363470)
        ViewBinder.findChildViewById(2131363619, rootView) as TextView? ?: err(rootView, 2131363619)
        return NativeAdConstraintBinding(layout, icon, headline, cta, body, adView)
    }
}
