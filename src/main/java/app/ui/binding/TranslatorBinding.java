package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.languagetranslator.feature_translator.presentation.custom_views.IconTextView;
import com.airbnb.lottie.LottieAnimationView;

import item.IncludeItemBinding;
import toolbar.ToolbarBinding;

/**
 * Holds the translator screen's views; toolbar and inputBlock are nested bindings rather than
 * views.
 */
public final class TranslatorBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final EditText sourceInput;
    public final EditText targetInput;
    public final IconTextView swapButton;
    public final IncludeItemBinding inputBlock;
    public final IconTextView micButton;
    public final IconTextView speakButton;
    public final AppCompatImageView clearButton;
    public final ImageView copyButton;
    public final AppCompatImageView shareButton;
    public final ImageView favoriteButton;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatImageView flagSource;
    public final AppCompatImageView flagTarget;
    public final AppCompatImageView historyButton;
    public final RelativeLayout resultContainer;
    public final LinearLayout historyList;
    public final RelativeLayout emptyState;
    public final ToolbarBinding toolbar;
    public final RelativeLayout adContainer;
    public final LinearLayout actionBar;
    public final LinearLayout leftActions;
    public final LinearLayout rightActions;
    public final RelativeLayout bottomBar;
    public final RelativeLayout layoutThree;
    public final RelativeLayout layoutFour;
    public final AppCompatTextView sourceLabel;
    public final AppCompatTextView targetLabel;
    public final AppCompatTextView resultText;
    public final AppCompatTextView historyTitle;
    public final AppCompatTextView statusText;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout sourceContainer;
    public final RelativeLayout targetContainer;

    /**
     * Arguments follow this parameter order, not the field order: sourceContainer comes fourth and
     * targetContainer comes after emptyState. Many parameters share a type (RelativeLayout,
     * LinearLayout, AppCompatTextView, AppCompatImageView), so swapped arguments still compile and
     * bind the wrong view.
     */
    public TranslatorBinding(final ConstraintLayout root, final RelativeLayout adContainer, final ToolbarBinding toolbar, final RelativeLayout sourceContainer, final ConstraintLayout constraintLayout, final EditText sourceInput, final EditText targetInput, final IconTextView swapButton, final IncludeItemBinding inputBlock, final IconTextView micButton, final IconTextView speakButton, final AppCompatImageView clearButton, final ImageView copyButton, final AppCompatImageView shareButton, final ImageView favoriteButton, final LottieAnimationView loadingAnimation, final AppCompatImageView flagSource, final AppCompatImageView flagTarget, final AppCompatImageView historyButton, final RelativeLayout resultContainer, final LinearLayout historyList, final RelativeLayout emptyState, final RelativeLayout targetContainer, final LinearLayout actionBar, final LinearLayout leftActions, final LinearLayout rightActions, final RelativeLayout bottomBar, final RelativeLayout layoutThree, final RelativeLayout layoutFour, final AppCompatTextView sourceLabel, final AppCompatTextView targetLabel, final AppCompatTextView resultText, final AppCompatTextView historyTitle, final AppCompatTextView statusText) {
        this.root = root;
        this.adContainer = adContainer;
        this.toolbar = toolbar;
        this.sourceContainer = sourceContainer;
        // The constraintLayout argument is kept as contentLayout.
        this.contentLayout = constraintLayout;
        this.sourceInput = sourceInput;
        this.targetInput = targetInput;
        this.swapButton = swapButton;
        this.inputBlock = inputBlock;
        this.micButton = micButton;
        this.speakButton = speakButton;
        this.clearButton = clearButton;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.loadingAnimation = loadingAnimation;
        this.flagSource = flagSource;
        this.flagTarget = flagTarget;
        this.historyButton = historyButton;
        this.resultContainer = resultContainer;
        this.historyList = historyList;
        this.emptyState = emptyState;
        this.targetContainer = targetContainer;
        this.actionBar = actionBar;
        this.leftActions = leftActions;
        this.rightActions = rightActions;
        this.bottomBar = bottomBar;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.sourceLabel = sourceLabel;
        this.targetLabel = targetLabel;
        this.resultText = resultText;
        this.historyTitle = historyTitle;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
