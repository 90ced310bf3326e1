/*
 * Button click handler for a dialog. Every branch first dismisses the holder's current dialog
 * through DialogHelper.Companion.dismissSafely with the activity, then calls back. Kinds 0 and 2
 * call onPrimaryAction; kind 1 and any other value call onSecondaryAction.
 */
package app.billing;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import callbacks.DialogCallback;

public final class ClickActionListener implements View.OnClickListener {
    // selects which callback method runs after the dialog is dismissed
    public final int kind;

    /**
     * The dialog is fetched from the holder at click time, so the one dismissed is whichever the
     * holder has then.
     */
    public final DialogHelper holder;

    public final FragmentActivity activity;

    public final DialogCallback callback;

    public ClickActionListener(DialogHelper dialogHelper, FragmentActivity fragmentActivity, DialogCallback dialogCallback, int kind) {
        this.kind = kind;
        this.holder = dialogHelper;
        this.activity = fragmentActivity;
        this.callback = dialogCallback;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing comes before the callback in every branch, so the callback always runs after
        // the dismiss call.
        switch (kind) {
            case 0:
                DialogHelper.Companion.dismissSafely(this.activity, this.holder.getDialog());
                this.callback.onPrimaryAction();
                return;
            case 1:
                DialogHelper.Companion.dismissSafely(this.activity, this.holder.getDialog());
                this.callback.onSecondaryAction();
                return;
            case 2:
                DialogHelper.Companion.dismissSafely(this.activity, this.holder.getDialog());
                this.callback.onPrimaryAction();
                return;
            default:
                DialogHelper.Companion.dismissSafely(this.activity, this.holder.getDialog());
                this.callback.onSecondaryAction();
                return;
        }
    }
}
