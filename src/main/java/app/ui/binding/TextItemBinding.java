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

    /** The row root, as the phrase list's holders read it. */
    public ConstraintLayout getC() { return root; }

    /** The row's text (phrase or letter header), as the adapter and header click read it. */
    public TextView getD() { return textView; }

    public TextView getInput() { return textView; }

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
