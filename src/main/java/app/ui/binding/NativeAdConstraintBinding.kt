/*
 * Holds the views of a native ad layout with an icon, for code that fills them from a loaded ad.
 * @JvmField exposes each one as a plain field to Java callers.
 */
package app.ui.binding

import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The views of a native ad layout (large: icon, no media).
 */
class NativeAdConstraintBinding(
    private val rootView: ConstraintLayout,
    @JvmField val iconImage: ImageView,
    @JvmField val headlineText: TextView,
    @JvmField val callToActionText: AppCompatButton,
    @JvmField val bodyText: TextView,
    @JvmField val nativeAdView: NativeAdView,
) : ViewBinding {
    /**
     * Returns the root as ConstraintLayout, narrowing ViewBinding's View type so callers need no
     * cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
