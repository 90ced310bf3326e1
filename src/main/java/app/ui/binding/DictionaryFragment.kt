/*
 * Holds the found views of an icon-style native ad layout behind ViewBinding, so code can reach
 * them as fields.
 */
package app.ui.binding

import android.widget.RelativeLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The views of a native ad layout (icon, no media).
 */
class DictionaryFragment(
    private val rootView: RelativeLayout,
    @JvmField val iconImage: ImageView,
    @JvmField val headlineText: TextView,
    @JvmField val callToActionText: AppCompatButton,
    @JvmField val bodyText: TextView,
    @JvmField val nativeAdView: NativeAdView,
) : ViewBinding {
    /**
     * Returns the RelativeLayout root directly, narrowing ViewBinding's View type.
     */
    override fun getRoot(): RelativeLayout = rootView
}
