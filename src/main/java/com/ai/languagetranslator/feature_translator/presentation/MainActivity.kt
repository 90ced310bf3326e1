/*
 * Builds the home screen and an exit dialog from inflated layouts. onCreate finds each required
 * child view by id, packs them into a MainBinding, uses a remote config flag to pick a native or a
 * banner ad, asks for notification permission on API 33 and up, registers two result launchers,
 * and wires every click to MainClickAction. The language rows are filled from the shared
 * CommonUtils.sourceLang and targetLang in onCreate and again in each onResume, so a choice made
 * on another screen shows on return. showExitDialog, reached through onSetup, builds a Dialog,
 * stores it in the lazily built DialogHelper that its buttons and ad callbacks share, starts a
 * native ad load into it and shows it. Every view lookup that comes back null ends in missingView,
 * which throws.
 */
package com.ai.languagetranslator.feature_translator.presentation

import app.ads.nativead.NativeAdType
import ads.BannerAdLoader
import ads.NativeAdPresenter
import app.analytics.Analytics
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import app.activity.callbacks.BranchingAction
import app.activity.callbacks.ClickActionListener
import app.activity.callbacks.MultiCallback
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import dialogbinding.ApiPriorities
import android.app.Dialog
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import compat.ContextExtensions
import app.ui.binding.ToolbarBinding
import layouts.MainBinding
import app.ui.binding.ShimmerBinding
import ads.placements.AppAdsPlacements
import android.content.ClipboardManager
import app.config.ChatSettings
import helpers.ClipboardHelper
import app.adapter.MultiTypeAdapter
import app.main.LanguageResultHandler
import app.main.MainActionHandler
import app.main.MainClickAction
import app.main.PermissionHelper
import app.config2.RemoteConfig
import app.billing.CommonUtils
import app.billing.DialogClickListener
import app.billing.DialogHelper
import app.billing.NativeAdInvoker
import app.ui.binding.ViewBinder as ViewLookup
import app.util.ViewUtils

/**
 * MainActivity: the home screen.
 *
 * Shows a native or banner ad, the source and target language pickers,
 * and the entry points to the translator features.
 */
class MainActivity : BaseForActivities() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned only in onCreate, before setContentView; updateSourceLanguage and
     * updateTargetLanguage read it, so calling either before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBinding

    // Launchers for handling activity results from language selection
    var firstActivityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Both launchers stay null until onCreate registers them, so callers must use null-safe calls;
     * each has its own LanguageResultHandler, built with 0 for the first and 1 for the second.
     */
    var secondActivityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Built once on first access by invoking PermissionHelper(this, 0) and casting the result,
     * which throws ClassCastException if it is not a DialogHelper; the synchronized lazy hands
     * every caller the same instance, so showExitDialog, the button listeners and NativeAdInvoker
     * all see one shared dialog field.
     */
    private val dialogHelper: DialogHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PermissionHelper(this, 0)() as DialogHelper }

    // Cancelled when the screen stops
    val scope = CoroutineScope(Job())

    /**
     * Koin's inject returns a Lazy, so the BannerAdLoader is resolved only when the banner branch
     * of onCreate reads its value.
     */
    private val bannerAdLoaderLazy = inject<BannerAdLoader>()
    val chatSettings = inject<ChatSettings>()
    val appAdsPlacements = inject<AppAdsPlacements>()
    /**
     * getSystemService needs the activity's base context, so the first access must come after the
     * activity is attached; the !! throws NullPointerException if no ClipboardManager is returned.
     */
    val clipboardHelper = lazy { ClipboardHelper(getSystemService(ClipboardManager::class.java)!!) }

    /**
     * Builds and shows the exit dialog with its native ad.
     */
    override fun onSetup() {
        // Each call inflates a new dialog and replaces the one held by dialogHelper.
        showExitDialog()
    }

    fun showExitDialog() {
        val helper = dialogHelper
        val hostActivity = this
        val hostLifecycle = lifecycle
        val adPresenter = nativeAdPresenter
        val dialogListener = MultiTypeAdapter(this, 3)
        // Inflated with no parent and attachToRoot false, because the view is handed to the Dialog
        // as its content rather than added to this activity's hierarchy.
        val view = hostActivity.layoutInflater.inflate(2131558692, null, false)
        // The cast to a nullable type yields null only when the lookup finds nothing, and then
        // missingView throws; a view of a different type still throws ClassCastException.
        val adFrame = ViewLookup.findChildView(2131361872, view) as RelativeLayout?
            ?: missingView(view, 2131361872)
        val firstAction = ViewLookup.findChildView(2131362227, view) as AppCompatTextView?
            ?: missingView(view, 2131362227)
        val secondAction = ViewLookup.findChildView(2131362229, view) as AppCompatTextView?
            ?: missingView(view, 2131362229)
        // The result is dropped; the lookup only makes the inflation fail at once if this view is
        // absent.
        ViewLookup.findChildView(2131362811, view) as LinearLayout? ?: missingView(view, 2131362811)
        val dialogRoot = view as ConstraintLayout
        val adContainer = ViewLookup.findChildView(2131363143, view) as RelativeLayout?
            ?: missingView(view, 2131363143)
        val nativeShimmer = ViewLookup.findChildView(2131363144, view) as RelativeLayout?
            ?: missingView(view, 2131363144)
        ViewLookup.findChildView(2131363550, view) as AppCompatTextView? ?: missingView(view, 2131363550)
        val separator = ViewLookup.findChildView(2131363632, view) ?: missingView(view, 2131363632)
        // The grouped views are passed to the ad callbacks below, which read and change them when
        // the ad loads or fails.
        val dialogBinding = ApiPriorities(dialogRoot, adFrame, firstAction, secondAction, adContainer, nativeShimmer, separator)

        val dialog = Dialog(hostActivity, 2132017485)
        dialog.setContentView(dialogRoot)
        dialog.setCancelable(true)
        // Stored in the shared helper before the ad load and the listeners are set up, because
        // those read the dialog back through the helper.
        helper.dialog = dialog
        dialog.setCanceledOnTouchOutside(true)

        // The shimmer placeholder is registered before loadNativeAd so it can show while the ad is
        // loading.
        adPresenter.addShimmerView("ExitDialogNativeEnable_Type", NativeAdType.LARGE_CTA_LARGE, nativeShimmer)
        // The load is tied to the activity lifecycle; the three callbacks receive dialogBinding,
        // and the loaded callback also gets the helper and activity so it can work with the
        // dialog.
        adPresenter.loadNativeAd(
            hostLifecycle,
            "ExitDialogNativeEnable",
            "DialogExit",
            isNativeShown = { BranchingAction(dialogBinding, 15)() as Boolean },
            onNativeAdLoaded = NativeAdInvoker(dialogBinding, helper, hostActivity),
            onNativeAdFailed = { MultiCallback(dialogBinding, 11)(it) }
        )
        // Both buttons share the same helper, activity and MultiTypeAdapter, so they act on the
        // same stored dialog.
        firstAction.setOnClickListener(DialogClickListener(helper, hostActivity, dialogListener, 1))
        secondAction.setOnClickListener(ClickActionListener(helper, hostActivity, dialogListener))
        // The dialog is read back from the helper rather than taken from the local, so it is shown
        // only if the helper still holds one at this point.
        val createdDialog = helper.dialog
        if (createdDialog != null) {
            DialogHelper.showDialog(hostActivity, createdDialog)
        }
    }

    /**
     * Shows the name and image of the current source language.
     */
    fun updateSourceLanguage() {
        // Reads the shared CommonUtils.sourceLang; langImage is a drawable resource id that
        // ContextExtensions.getDrawable turns into a drawable for the flag view.
        binding.tvSourceLanguage.text = CommonUtils.sourceLang.langName
        binding.ivSourceFlag.setImageDrawable(ContextExtensions.getDrawable(this, CommonUtils.sourceLang.langImage))
    }

    /**
     * Shows the name and image of the current target language.
     */
    fun updateTargetLanguage() {
        binding.tvTargetLanguage.text = CommonUtils.targetLang.langName
        binding.ivTargetFlag.setImageDrawable(ContextExtensions.getDrawable(this, CommonUtils.targetLang.langImage))
    }

    /**
     * Called when the activity is starting.
     *
     * Inflates the layout, logs an analytics event, loads the ad
     * and sets up the click listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Creates the window decor before the content is set
        window.decorView
        super.onCreate(savedInstanceState)

        // The main layout is inflated detached and becomes the window content later through
        // setContentView.
        val view = layoutInflater.inflate(2131558435, null, false)
        val adFrameBanner = ViewLookup.findChildView(2131361873, view) as RelativeLayout?
            ?: missingView(view, 2131361873)
        val adFrameNative = ViewLookup.findChildView(2131361874, view) as RelativeLayout?
            ?: missingView(view, 2131361874)
        ViewLookup.findChildView(2131361875, view) as LinearLayout? ?: missingView(view, 2131361875)
        val toolbarView = ViewLookup.findChildView(2131361957, view) ?: missingView(view, 2131361957)
        // ToolbarBinding.bind gives access to the nested toolbar entries such as rlSetting,
        // rlAiTrans and rlPremium used below.
        val toolbar = ToolbarBinding.bind(toolbarView)
        val shimmerView = ViewLookup.findChildView(2131361994, view) ?: missingView(view, 2131361994)
        // A plain cast: if this view is not a ShimmerFrameLayout, the cast throws
        // ClassCastException.
        val shimmer = ShimmerBinding(shimmerView as ShimmerFrameLayout)
        val bannerView = ViewLookup.findChildView(2131361995, view) as LinearLayout?
            ?: missingView(view, 2131361995)
        // Lookups whose results are dropped only check that these views exist.
        ViewLookup.findChildView(2131362478, view) as AppCompatImageView? ?: missingView(view, 2131362478)
        ViewLookup.findChildView(2131362480, view) as AppCompatImageView? ?: missingView(view, 2131362480)
        ViewLookup.findChildView(2131362482, view) as AppCompatImageView? ?: missingView(view, 2131362482)
        ViewLookup.findChildView(2131362489, view) as AppCompatImageView? ?: missingView(view, 2131362489)
        ViewLookup.findChildView(2131362783, view) as ImageView? ?: missingView(view, 2131362783)
        val ivSourceFlag = ViewLookup.findChildView(2131362791, view) as AppCompatImageView?
            ?: missingView(view, 2131362791)
        val ivSpeak = ViewLookup.findChildView(2131362793, view) as LottieAnimationView?
            ?: missingView(view, 2131362793)
        val ivSwitch = ViewLookup.findChildView(2131362795, view) as AppCompatImageView?
            ?: missingView(view, 2131362795)
        val ivTargetFlag = ViewLookup.findChildView(2131362797, view) as AppCompatImageView?
            ?: missingView(view, 2131362797)
        val layoutAiChat = ViewLookup.findChildView(2131362812, view) as ConstraintLayout?
            ?: missingView(view, 2131362812)
        val layoutCamera = ViewLookup.findChildView(2131362814, view) as ConstraintLayout?
            ?: missingView(view, 2131362814)
        val layoutConversation = ViewLookup.findChildView(2131362818, view) as ConstraintLayout?
            ?: missingView(view, 2131362818)
        ViewLookup.findChildView(2131362827, view) as ConstraintLayout? ?: missingView(view, 2131362827)
        val layoutMore = ViewLookup.findChildView(2131362829, view) as ConstraintLayout?
            ?: missingView(view, 2131362829)
        val layoutPast = ViewLookup.findChildView(2131362831, view) as LinearLayout?
            ?: missingView(view, 2131362831)
        val layoutTrans = ViewLookup.findChildView(2131362836, view) as ConstraintLayout?
            ?: missingView(view, 2131362836)
        val root = view as ConstraintLayout
        ViewLookup.findChildView(2131362873, view) as ScrollView? ?: missingView(view, 2131362873)
        val adContainer = ViewLookup.findChildView(2131363143, view) as RelativeLayout?
            ?: missingView(view, 2131363143)
        val nativeShimmer = ViewLookup.findChildView(2131363144, view) as RelativeLayout?
            ?: missingView(view, 2131363144)
        val rlSourceLanguage = ViewLookup.findChildView(2131363301, view) as LinearLayout?
            ?: missingView(view, 2131363301)
        val rlTargetLanguage = ViewLookup.findChildView(2131363303, view) as LinearLayout?
            ?: missingView(view, 2131363303)
        val tvSourceLanguage = ViewLookup.findChildView(2131363584, view) as AppCompatTextView?
            ?: missingView(view, 2131363584)
        val tvTargetLanguage = ViewLookup.findChildView(2131363591, view) as AppCompatTextView?
            ?: missingView(view, 2131363591)
        val tvTrans = ViewLookup.findChildView(2131363597, view) as AppCompatTextView?
            ?: missingView(view, 2131363597)
        // Arguments are positional, so their order must match the MainBinding constructor's
        // parameter order.
        binding = MainBinding(
            root, adFrameBanner, adFrameNative, toolbar,
            shimmer, bannerView, ivSourceFlag, ivSpeak, ivSwitch, ivTargetFlag,
            layoutAiChat, layoutCamera, layoutConversation, layoutMore,
            layoutPast, layoutTrans, adContainer, nativeShimmer,
            rlSourceLanguage, rlTargetLanguage, tvSourceLanguage, tvTargetLanguage, tvTrans
        )
        setContentView(binding.root)

        Analytics.logEvent("main_screen_appear") // Log screen view event
        // apply writes the flag in the background; after this first run the user is no longer
        // treated as new.
        preferences.editor.putBoolean("isNewUser", false).apply()
        // Registered before either ad path runs, so the native placeholder is ready if the native
        // branch is taken.
        nativeAdPresenter.addShimmerView("MainPageNativeEnable_Type", NativeAdType.LARGE_CTA_LARGE, binding.nativeShimmer)

        // Remote config decides whether the native or the banner ad is shown
        val nativeEnabled = RemoteConfig.getBoolean("MainPageNativeEnable", false)
        RemoteConfig.getBoolean("MainPageBannerEnable", true)
        // Only the native flag decides: true shows the native frame and hides the banner frame,
        // while false, which is also the default when the key is missing, does the reverse.
        if (nativeEnabled) {
            binding.adFrameNative.visibility = View.VISIBLE
            binding.adFrameBanner.visibility = View.GONE
            // The lambdas pass this activity with a number to MainClickAction and
            // MainActionHandler; the lifecycle argument ties the load to this screen.
            nativeAdPresenter.loadNativeAd(
                lifecycle,
                "MainPageNativeEnable",
                "MainActivity",
                "NATIVE_HOME",
                { MainClickAction(this, 0)() as Boolean },
                { MainActionHandler(this, 0)(it) },
                { MainActionHandler(this, 9)(it) }
            )
        } else {
            binding.adFrameBanner.visibility = View.VISIBLE
            binding.adFrameNative.visibility = View.GONE
            // Reading value here resolves the Koin binding, so a BannerAdLoader is created only
            // when the banner is shown.
            val bannerLoader = (bannerAdLoaderLazy as Lazy<*>).value as BannerAdLoader
            bannerLoader.loadBannerAd(
                this,
                "MainPageBannerEnable",
                "MainActivity",
                binding.bannerView,
                { MainClickAction(this, 13)() },
                { MainActionHandler(this, 10)(it) }
            )
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33; the request code 101 comes
        // back in onRequestPermissionsResult to identify this request.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 101)
        }

        // Register activity result launchers for language selection
        firstActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LanguageResultHandler(this, 0))
        // registerForActivityResult must run before the activity reaches STARTED, which is why
        // both launchers are registered here in onCreate.
        secondActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LanguageResultHandler(this, 1))

        // interFont is applied to the three toolbar entries before their click handlers are
        // attached.
        ViewUtils.interFont(binding.toolbar.rlSetting as RelativeLayout)
        ViewUtils.interFont(binding.toolbar.rlAiTrans as RelativeLayout)
        ViewUtils.interFont(binding.toolbar.rlPremium as RelativeLayout)

        // Initial fill of both language rows; onResume repeats it, so on first launch they are set
        // twice.
        updateSourceLanguage()
        updateTargetLanguage()

        // Toolbar entries
        CommonUtils.setOnClickAction(binding.toolbar.rlAiTrans as RelativeLayout) { MainClickAction(this, 14)() }
        // Each view's handler calls MainClickAction with this activity and its own number; the
        // views differ only in that number, so two views given the same number would run the same
        // action.
        CommonUtils.setOnClickAction(binding.toolbar.rlSetting as RelativeLayout) { MainClickAction(this, 3)() }
        CommonUtils.setOnClickAction(binding.toolbar.rlPremium as RelativeLayout) { MainClickAction(this, 4)() }

        // Language selection and switching
        CommonUtils.setOnClickAction(binding.rlSourceLanguage) { MainClickAction(this, 5)() }
        CommonUtils.setOnClickAction(binding.rlTargetLanguage) { MainClickAction(this, 6)() }
        CommonUtils.setOnClickAction(binding.ivSwitch) { MainClickAction(this, 7)() }

        // Main menu options
        CommonUtils.setOnClickAction(binding.layoutTrans) { MainClickAction(this, 8)() }
        CommonUtils.setOnClickAction(binding.tvTrans) { MainClickAction(this, 9)() }
        CommonUtils.setOnClickAction(binding.layoutPast) { MainClickAction(this, 10)() }
        CommonUtils.setOnClickAction(binding.ivSpeak) { MainClickAction(this, 11)() }
        CommonUtils.setOnClickAction(binding.layoutCamera) { MainClickAction(this, 15)() }
        CommonUtils.setOnClickAction(binding.layoutConversation) { MainClickAction(this, 16)() }
        CommonUtils.setOnClickAction(binding.layoutAiChat) { MainClickAction(this, 1)() }
        CommonUtils.setOnClickAction(binding.layoutMore) { MainClickAction(this, 2)() }

        // Started after the layout, ads and listeners are set up, using the key NATIVE_COMMON.
        adLoader2.startNativeAd("NATIVE_COMMON")
    }

    override fun onPause() {
        // All three lifecycle logs share one tag, so their order can be followed in logcat.
        Log.d("MainActivityTAG", "onPause: ")
        super.onPause()
    }

    override fun onResume() {
        Log.d("MainActivityTAG", "onResume: ")
        super.onResume()
        // Refreshes both rows from CommonUtils so a language chosen through the launchers or
        // another screen shows when this screen returns to the front.
        updateSourceLanguage()
        updateTargetLanguage()
    }

    override fun onStop() {
        Log.d("MainActivityTAG", "onStop: ")
        super.onStop()
        // Cancelling the scope's Job stops every coroutine still running in it once the screen
        // stops.
        scope.cancel()
    }

    /**
     * Returning Nothing lets each elvis lookup keep a non-null type; getResourceName puts the id's
     * resource name in the message, and it throws Resources.NotFoundException itself if the id is
     * unknown.
     */
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
