/*
 * Binds the translation screen. inflate builds its layout with no parent and looks each required
 * view up through find. It passes most views to the constructor and assigns the rest to public
 * mutable fields afterwards, so a null lookup stops inflation with that view's resource name. The
 * constructor only stores what it is given, and the getters return those same views under the
 * names the screen's code reads, often several names per view. getRoot returns the inflated
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.languagetranslator.R;
import com.ai.languagetranslator.feature_translator.presentation.custom_views.IconTextView;
import com.airbnb.lottie.LottieAnimationView;

import includes.IncludeItemBinding;

public final class TranslatorBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final EditText sourceInput;
    public final EditText targetInput;
    public final IconTextView swapButton;
    /**
     * inputBlock is a nested binding, and inflate does not build one.
     */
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
    /**
     * resultContainer is also the container searched for the output buttons and for
     * favoriteButton.
     */
    public final RelativeLayout resultContainer;
    public final LinearLayout historyList;
    public final RelativeLayout emptyState;
    /**
     * A nested binding for the included header, built by ToolbarBinding.bind from the header view.
     */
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
    /**
     * contentLayout comes from the constructor's fifth parameter, named constraintLayout there;
     * inflate passes null for it.
     */
    public final ConstraintLayout contentLayout;
    public final RelativeLayout sourceContainer;
    public final RelativeLayout targetContainer;

    /**
     * Parameter order differs from field order: the ad container and toolbar come second and
     * third, and the target container comes after emptyState. Callers must follow this list. Every
     * argument is stored without a null check.
     */
    public TranslatorBinding(final ConstraintLayout root, final RelativeLayout adContainer, final ToolbarBinding toolbar, final RelativeLayout sourceContainer, final ConstraintLayout constraintLayout, final EditText sourceInput, final EditText targetInput, final IconTextView swapButton, final IncludeItemBinding inputBlock, final IconTextView micButton, final IconTextView speakButton, final AppCompatImageView clearButton, final ImageView copyButton, final AppCompatImageView shareButton, final ImageView favoriteButton, final LottieAnimationView loadingAnimation, final AppCompatImageView flagSource, final AppCompatImageView flagTarget, final AppCompatImageView historyButton, final RelativeLayout resultContainer, final LinearLayout historyList, final RelativeLayout emptyState, final RelativeLayout targetContainer, final LinearLayout actionBar, final LinearLayout leftActions, final LinearLayout rightActions, final RelativeLayout bottomBar, final RelativeLayout layoutThree, final RelativeLayout layoutFour, final AppCompatTextView sourceLabel, final AppCompatTextView targetLabel, final AppCompatTextView resultText, final AppCompatTextView historyTitle, final AppCompatTextView statusText) {
        this.root = root;
        this.adContainer = adContainer;
        this.toolbar = toolbar;
        this.sourceContainer = sourceContainer;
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

    // The names the translation screen and its click handlers read: most are other names of the
    // views above (the input field answers as etSourceText, etInput, etInputText and inputText,
    // the output as etTranslatedText, etOutputText and outputText); the rest are set by inflate.
    public ToolbarBinding getHeader() { return toolbar; }
    public EditText getEtSourceText() { return sourceInput; }
    public EditText getEtInput() { return sourceInput; }
    public EditText getEtInputText() { return sourceInput; }
    public EditText getInputText() { return sourceInput; }
    public EditText getEtTranslatedText() { return targetInput; }
    public EditText getEtOutputText() { return targetInput; }
    public EditText getOutputText() { return targetInput; }
    public IconTextView getIvMic() { return micButton; }
    public ImageView getItCopy() { return copyButton; }
    public AppCompatImageView getItShare() { return shareButton; }
    /**
     * Both the rlClearText name and the btnClear name reach the one clear button, which is found
     * under the rlClearText id.
     */
    public AppCompatImageView getRlClearText() { return clearButton; }
    public AppCompatImageView getBtnClear() { return clearButton; }
    public LottieAnimationView getLottieLanguage() { return loadingAnimation; }
    public AppCompatImageView getIvSourceFlag() { return flagSource; }
    public AppCompatImageView getIvTargetFlag() { return flagTarget; }
    public RelativeLayout getRlTranslatedResult() { return resultContainer; }
    /**
     * The paste-or-speak panel is stored as emptyState.
     */
    public RelativeLayout getClPasteOrSpeak() { return emptyState; }
    public RelativeLayout getAdFrame() { return adContainer; }
    public LinearLayout getLayoutClearCopySpeak() { return actionBar; }
    public RelativeLayout getLayoutBtnTranslate() { return bottomBar; }
    /**
     * The nativeLayout and nativeShimmer ids fill layoutThree and layoutFour.
     */
    public RelativeLayout getNativeLayout() { return layoutThree; }
    public RelativeLayout getNativeShimmer() { return layoutFour; }
    public AppCompatTextView getTvSourceLanguage() { return sourceLabel; }
    public AppCompatTextView getTvTargetLanguage() { return targetLabel; }
    public RelativeLayout getRlSourceLanguage() { return sourceContainer; }
    public RelativeLayout getRlTargetLanguage() { return targetContainer; }
    public AppCompatTextView getTvTranslateStatus() { return statusText; }

    /**
     * Unlike the fields above, these are neither final nor constructor parameters. Only inflate
     * fills them, so a binding made with the constructor alone has all of them null.
     */
    public View itFullScreen;
    public View itTranslate;
    public View ivCamera;
    public View ivFeedback;
    public View ivSelectLanguage;
    public View ivShareApp;
    public View clGallery;
    public View llSelectLanguage;
    public AppCompatTextView tvSourceLanguageTitle;
    public AppCompatTextView tvTargetLanguageTitle;
    public View rlTargetLanguageData;
    public View rlUploadNewFile;
    /**
     * inflate casts the outputBox view to ViewGroup, so that view must be a container.
     */
    public ViewGroup outputBox;
    public LanguagesBar layoutLanguages;
    /** The translation's copy, share and speak buttons (the input's are itCopy, itShare, speakButton). */
    public View ivOutputCopy;
    public View ivOutputShare;
    public View ivOutputSpeak;

    /** The language bar included in the screen: its swap button. */
    public static final class LanguagesBar {
        /**
         * Set once by the constructor; inflate passes the ivSwap view found from layoutLanguages.
         */
        public final View ivSwap;

        public LanguagesBar(final View ivSwap) {
            this.ivSwap = ivSwap;
        }
    }

    /**
     * Inflates the translation screen's layout without a parent and finds its views by the names
     * the screen reads; the views of the other names above that the layout does not have are
     * left null. A missing view fails with its resource name.
     */
    public static TranslatorBinding inflate(final LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the returned tree is unattached
        // and its root has no parent-built layout params until it is added somewhere.
        final View view = inflater.inflate(R.layout.fragment_translation, null, false);
        // Java evaluates these arguments left to right, so the lookups run in this order and the
        // first missing id among them is the one reported. The nine null arguments leave
        // contentLayout, swapButton, inputBlock, historyButton, historyList, leftActions,
        // rightActions, resultText and historyTitle null. favoriteButton is the ivOutputSave view,
        // looked up starting from the result container rather than the screen root.
        final TranslatorBinding binding = new TranslatorBinding(
            (ConstraintLayout) view,
            (RelativeLayout) find(view, R.id.adFrame),
            ToolbarBinding.bind(find(view, R.id.header)),
            (RelativeLayout) find(view, R.id.rlSourceLanguage),
            null,
            (EditText) find(view, R.id.etSourceText),
            (EditText) find(view, R.id.etTranslatedText),
            null,
            null,
            (IconTextView) find(view, R.id.ivMic),
            (IconTextView) find(view, R.id.itSpeak),
            (AppCompatImageView) find(view, R.id.rlClearText),
            (ImageView) find(view, R.id.itCopy),
            (AppCompatImageView) find(view, R.id.itShare),
            (ImageView) find(find(view, R.id.rlTranslatedResult), R.id.ivOutputSave),
            (LottieAnimationView) find(view, R.id.lottieLanguage),
            (AppCompatImageView) find(view, R.id.ivSourceFlag),
            (AppCompatImageView) find(view, R.id.ivTargetFlag),
            null,
            (RelativeLayout) find(view, R.id.rlTranslatedResult),
            null,
            (RelativeLayout) find(view, R.id.clPasteOrSpeak),
            (RelativeLayout) find(view, R.id.rlTargetLanguage),
            (LinearLayout) find(view, R.id.layoutClearCopySpeak),
            null,
            null,
            (RelativeLayout) find(view, R.id.layoutBtnTranslate),
            (RelativeLayout) find(view, R.id.nativeLayout),
            (RelativeLayout) find(view, R.id.nativeShimmer),
            (AppCompatTextView) find(view, R.id.tvSourceLanguage),
            (AppCompatTextView) find(view, R.id.tvTargetLanguage),
            null,
            null,
            (AppCompatTextView) find(view, R.id.tvTranslateStatus));
        // These assignments run only after the constructor returns, so a missing id here throws
        // after every constructor lookup has passed, and no binding is returned.
        binding.itFullScreen = find(view, R.id.itFullScreen);
        binding.itTranslate = find(view, R.id.itTranslate);
        binding.ivCamera = find(view, R.id.ivCamera);
        binding.ivFeedback = find(view, R.id.ivFeedback);
        binding.ivSelectLanguage = find(view, R.id.ivSelectLanguage);
        binding.ivShareApp = find(view, R.id.ivShareApp);
        binding.clGallery = find(view, R.id.clGallery);
        binding.llSelectLanguage = find(view, R.id.llSelectLanguage);
        // The casts are checked at run time: a view of another class under these ids throws
        // ClassCastException here.
        binding.tvSourceLanguageTitle = (AppCompatTextView) find(view, R.id.tvSourceLanguageTitle);
        binding.tvTargetLanguageTitle = (AppCompatTextView) find(view, R.id.tvTargetLanguageTitle);
        binding.rlTargetLanguageData = find(view, R.id.rlTargetLanguageData);
        binding.rlUploadNewFile = find(view, R.id.rlUploadNewFile);
        binding.outputBox = (ViewGroup) find(view, R.id.outputBox);
        // The swap button is searched for starting from the layoutLanguages view, so its id must
        // be reachable from that container, not merely present somewhere on the screen.
        binding.layoutLanguages = new LanguagesBar(find(find(view, R.id.layoutLanguages), R.id.ivSwap));
        // Each output button repeats the result-container lookup and searches from it, so all
        // three must be reachable from rlTranslatedResult.
        binding.ivOutputCopy = find(find(view, R.id.rlTranslatedResult), R.id.ivOutputCopy);
        binding.ivOutputShare = find(find(view, R.id.rlTranslatedResult), R.id.ivOutputShare);
        binding.ivOutputSpeak = find(find(view, R.id.rlTranslatedResult), R.id.ivOutputSpeak);
        return binding;
    }

    private static View find(final View root, final int id) {
        // Every lookup in inflate goes through here, so each null result fails the same way, with
        // the readable resource name of the id that was not found.
        final View found = ViewBinder.findChildViewById(id, root);
        if (found == null) {
            // For example, a layout with no ivMic view fails with a message naming the ivMic
            // resource.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }

    @Override
    public View getRoot() {
        // Returns the inflated top view, the same object passed first to the constructor.
        return (View)this.root;
    }
}
