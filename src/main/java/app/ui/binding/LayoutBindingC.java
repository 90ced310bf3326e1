/*
 * Holds a header row's views, whose root may be either a ConstraintLayout or a LinearLayout. The
 * variant passed to the constructor records which, and getRoot casts the stored container back to
 * that type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBindingC implements ViewBinding {
    /**
     * Typed as ViewGroup so one field can hold either root class.
     */
    public final ViewGroup container;
    public final View header;
    public final ViewGroup leftGroup;
    public final ViewGroup centerGroup;
    public final ViewGroup rightGroup;
    public final AppCompatImageView iconView;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final AppCompatTextView titleView;
    public final View subtitleDivider;
    public final AppCompatTextView subtitleView;
    public final View bottomSpace;
    // 0: the root is a ConstraintLayout, otherwise a LinearLayout
    public final int variant;

    /**
     * Stores every view as given. The container's real class must agree with variant, because
     * nothing here compares the two.
     */
    public LayoutBindingC(final ViewGroup container, final View header, final ViewGroup leftGroup, final ViewGroup centerGroup, final ViewGroup rightGroup, final AppCompatImageView iconView, final View divider1, final View divider2, final View divider3, final AppCompatTextView titleView, final View subtitleDivider, final AppCompatTextView subtitleView, final View bottomSpace, final int variant) {
        this.variant = variant;
        this.container = container;
        this.header = header;
        this.leftGroup = leftGroup;
        this.centerGroup = centerGroup;
        this.rightGroup = rightGroup;
        this.iconView = iconView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.titleView = titleView;
        this.subtitleDivider = subtitleDivider;
        this.subtitleView = subtitleView;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public View getRoot() {
        // The cast is checked at run time: variant 0 with a LinearLayout container, or any other
        // value with a ConstraintLayout container, throws ClassCastException when getRoot is
        // called.
        switch (this.variant) {
            default: {
                return (LinearLayout)this.container;
            }
            case 0: {
                return (ConstraintLayout)this.container;
            }
        }
    }
}
