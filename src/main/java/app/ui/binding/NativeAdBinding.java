/*
 * Inflates the layout for a native ad and binds its parts. inflate checks that eight required
 * children exist and fails with the name of the first one missing. The constructor keeps the root,
 * the ad view and the five asset views an ad is filled into. The layout is inflated without a
 * parent, so the returned root is not yet attached to any container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;


public final class NativeAdBinding implements ViewBinding {
    public final ImageView iconView;
    public final TextView headlineView;
    public final AppCompatButton callToActionView;
    public final TextView bodyView;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final RelativeLayout root;

    public NativeAdBinding(final RelativeLayout root, final ImageView iconView, final TextView headlineView, final AppCompatButton callToActionView, final TextView bodyView, final MediaView mediaView, final NativeAdView nativeAdView) {
        this.root = root;
        this.iconView = iconView;
        this.headlineView = headlineView;
        this.callToActionView = callToActionView;
        this.bodyView = bodyView;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
    }

    public static NativeAdBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied until it is added to a container.
        final View inflate = layoutInflater.inflate(2131558899, null, false);
        // Holds the id of the view being looked up, for the error message
        int n = 2131361879;
        // The lookups nest, each running only if the one before it succeeded. n is reassigned
        // before each call, so on failure it holds the id that returned null.
        final ImageView imageView = (ImageView)ViewBinder.findChildViewById(n, inflate);
        if (imageView != null) {
            n = 2131361880;
            final TextView textView = (TextView)ViewBinder.findChildViewById(n, inflate);
            if (textView != null) {
                n = 2131361881;
                final AppCompatButton appCompatButton = (AppCompatButton)ViewBinder.findChildViewById(n, inflate);
                if (appCompatButton != null) {
                    n = 2131361871;
                    final LinearLayout linearLayout = (LinearLayout)ViewBinder.findChildViewById(n, inflate);
                    if (linearLayout != null) {
                        n = 2131361884;
                        final TextView textView2 = (TextView)ViewBinder.findChildViewById(n, inflate);
                        if (textView2 != null) {
                            n = 2131361885;
                            final MediaView mediaView = (MediaView)ViewBinder.findChildViewById(n, inflate);
                            if (mediaView != null) {
                                n = 2131363142;
                                final NativeAdView nativeAdView = (NativeAdView)ViewBinder.findChildViewById(n, inflate);
                                if (nativeAdView != null) {
                                    n = 2131363619;
                                    final TextView textView3 = (TextView)ViewBinder.findChildViewById(n, inflate);
                                    if (textView3 != null) {
                                        // The root is the inflated view cast to RelativeLayout, so
                                        // the layout's top element must be one. The other
                                        // arguments follow the constructor's order: icon,
                                        // headline, button, body, media, ad view.
                                        return new NativeAdBinding((RelativeLayout)inflate, imageView, textView, appCompatButton, textView2, mediaView, nativeAdView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the message names the resource whose id n still holds.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
