package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    public final TextView textView;
    public final int variant;
    public final ConstraintLayout root;

    public TextItemBinding(final ConstraintLayout root, final TextView textView, final int variant) {
        this.variant = variant;
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        // Both branches return root; the variant is stored but does not change what getRoot
        // returns.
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
