/*
 * Wraps a ConstraintLayout row in one of two shapes, chosen by which constructor is called. Of the
 * views passed in, it keeps only the root and a separator, and it records which shape was built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    public final View separator;
    public final ConstraintLayout root;
    /**
     * Set to 0 by the image-and-four-LinearLayout constructor and to 1 by the
     * text-and-RelativeLayout one; getRoot returns the root either way.
     */
    public final int variant;

    public ConstraintLayoutBinding(final ConstraintLayout root, final AppCompatImageView appCompatImageView, final LinearLayout linearLayout, final LinearLayout linearLayout2, final LinearLayout linearLayout3, final LinearLayout linearLayout4, final View separator) {
        this.variant = 0;
        this.root = root;
        this.separator = separator;
    }

    /**
     * The separator is the last parameter in both constructors, so both shapes store it the same
     * way.
     */
    public ConstraintLayoutBinding(final ConstraintLayout root, final TextView textView, final RelativeLayout relativeLayout, final RelativeLayout relativeLayout2, final TextView textView2, final View separator) {
        this.variant = 1;
        this.root = root;
        this.separator = separator;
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
