/*
 * Updates the rating dialog's message and image when the rating bar changes. It reads the rating
 * from the binding's bar instead of the callback's value argument. Whole-star values 0 to 5 each
 * select a message, and other values get a fallback.
 */
package app.billing;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.RatingDialogBinding;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final FragmentActivity context;
    public final RatingDialogBinding views;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
        RatingDialogBinding views = this.views;
        ImageView image = views.image;
        float rating = views.ratingBar.getRating();
        Context context = this.context;
        TextView ratingText = views.tvRatingMessage;
        // The starting image serves ratings 0 and 1; 2 switches to its own image, 3 and any
        // non-whole value to another, and 4 and 5 to their own. For example, 3.5 falls to the last
        // branch: it gets the message used for 4 but the image used for 3.
        int imageRes = 2131231492;
        if (rating == 0.0F) {
            ratingText.setText(context.getString(2131952653));
        } else if (rating == 1.0F) {
            ratingText.setText(context.getString(2131952653));
        } else if (rating == 2.0F) {
            ratingText.setText(context.getString(2131951747));
            imageRes = 2131231493;
        } else {
            imageRes = 2131231494;
            if (rating == 3.0F) {
                ratingText.setText(context.getString(2131952331));
            } else if (rating == 4.0F) {
                ratingText.setText(context.getString(2131952000));
                imageRes = 2131231495;
            } else if (rating == 5.0F) {
                ratingText.setText(context.getString(2131951720));
                imageRes = 2131231496;
            } else {
                ratingText.setText(context.getString(2131952000));
            }
        }
        // The image is set after the text in every branch, so message and picture always reflect
        // the same rating.
        image.setImageResource(imageRes);
    }

    public RatingChangeListener(DialogHelper dialogHelper, FragmentActivity fragmentActivity, RatingDialogBinding ratingDialogBinding) {
        this.views = ratingDialogBinding;
        this.context = fragmentActivity;
    }
}
