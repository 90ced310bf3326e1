/*
 * Binds one history row. inflate builds the row from a layout resource and looks up each required
 * child by id. It either returns a binding holding all of them or throws with the name of the
 * first child it could not find. The constructor only stores views, and the getters expose those
 * same views under the names the row holders and adapter read, several of them mapped to fields
 * with a different name. getRoot gives the row root for any variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class ItemViewBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView arrowView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView actionLabel;
    public final AppCompatTextView footerText;
    public final View divider;
    /**
     * Passed in by the caller; inflate always sets it to 0, and getRoot returns the root for every
     * value.
     */
    public final int variant;

    public ItemViewBinding(final ConstraintLayout root, final AppCompatImageView iconView, final AppCompatTextView titleView, final AppCompatImageView arrowView, final AppCompatTextView subtitleView, final AppCompatTextView valueView, final AppCompatImageView actionIcon, final AppCompatTextView actionLabel, final AppCompatTextView footerText, final View divider, final int variant) {
        this.variant = variant;
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.arrowView = arrowView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.actionIcon = actionIcon;
        this.actionLabel = actionLabel;
        this.footerText = footerText;
        this.divider = divider;
    }

    // The names the history rows (MessageViewHolder, RowViewHolder, MessageAdapter) read.
    public ConstraintLayout getRootLayout() { return root; }

    /** The whole row, whose tap expands it. */
    public ConstraintLayout getViewItem() { return root; }

    /**
     * The speak button is actionIcon and the action button is arrowView, so getter names and field
     * names do not match; change one side only with the other in mind.
     */
    public AppCompatImageView getBtnSpeak() { return actionIcon; }

    public AppCompatImageView getBtnAction() { return arrowView; }

    /**
     * The language labels map to titleView and subtitleView, the time to valueView, and the source
     * and result texts to actionLabel and footerText.
     */
    public AppCompatTextView getTxtSourceLang() { return titleView; }

    public AppCompatTextView getTxtResultLang() { return subtitleView; }

    public AppCompatTextView getTxtTime() { return valueView; }

    public AppCompatTextView getTxtSource() { return actionLabel; }

    public AppCompatTextView getTxtResult() { return footerText; }

    public static ItemViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // attachToRoot is false, so the row is not added to the parent here; the parent still
        // supplies layout params for the row's root.
        final View inflate = layoutInflater.inflate(2131558742, viewGroup, false);
        // Holds the id of the view being looked up, for the error message
        int n = 2131362720;
        // Each lookup sits inside the previous one's null check, so the chain stops at the first
        // missing view. n is reassigned before each call, so after a failure it still holds the
        // failing id. For example, if the first two views are found and the third is null, n keeps
        // the third id and the message names that resource.
        final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBinder.findChildViewById(n, inflate);
        if (appCompatImageView != null) {
            n = 2131362721;
            final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBinder.findChildViewById(n, inflate);
            if (appCompatTextView != null) {
                n = 2131362722;
                final AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBinder.findChildViewById(n, inflate);
                if (appCompatImageView2 != null) {
                    n = 2131362723;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBinder.findChildViewById(n, inflate);
                    if (appCompatTextView2 != null) {
                        n = 2131362725;
                        final AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBinder.findChildViewById(n, inflate);
                        if (appCompatTextView3 != null) {
                            n = 2131362726;
                            final AppCompatImageView appCompatImageView3 = (AppCompatImageView)ViewBinder.findChildViewById(n, inflate);
                            if (appCompatImageView3 != null) {
                                n = 2131362727;
                                final AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBinder.findChildViewById(n, inflate);
                                if (appCompatTextView4 != null) {
                                    n = 2131362728;
                                    final AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewBinder.findChildViewById(n, inflate);
                                    if (appCompatTextView5 != null) {
                                        n = 2131362835;
                                        final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBinder.findChildViewById(n, inflate);
                                        if (constraintLayout != null) {
                                            n = 2131363648;
                                            final View p11 = ViewBinder.findChildViewById(n, inflate);
                                            if (p11 != null) {
                                                // The root is the inflated view cast to
                                                // ConstraintLayout, so the layout's top element must
                                                // be one or this throws ClassCastException. The nine
                                                // children go in lookup order, and the variant is
                                                // fixed at 0.
                                                return new ItemViewBinding((ConstraintLayout)inflate, appCompatImageView, appCompatTextView, appCompatImageView2, appCompatTextView2, appCompatTextView3, appCompatImageView3, appCompatTextView4, appCompatTextView5, p11, 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id held in n into
        // its readable name for the message.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            default: {
                return (View)this.root;
            }
            case 0: {
                return (View)this.root;
            }
        }
    }
}
