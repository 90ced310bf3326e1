/*
 * Holds the found views of a native ad layout. It implements ViewBinding, so the root is returned
 * through getRoot.
 */
package app.ui.binding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The views of a native ad layout (small: media, no icon).
 */
class AdConfigHolder(
    private val rootView: LinearLayout,
    @JvmField val headlineText: TextView,
    @JvmField val callToActionText: AppCompatButton,
    @JvmField val bodyText: TextView,
    @JvmField val mediaView: MediaView,
    @JvmField val nativeAdView: NativeAdView,
) : ViewBinding {
    /**
     * The covariant return type gives callers a LinearLayout without a cast.
     */
    override fun getRoot(): LinearLayout = rootView
}
