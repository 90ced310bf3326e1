/*
 * Runs the launch screen. It inflates the splash layout, sets up remote configuration fetches and
 * live updates, reads the session and onboarding modes, checks for a usable system web view, and
 * starts a SplashTimer. If the web view check passes, a one-time initialization runs a timed task
 * and monetization setup, which set the networkReady and consentReady flags on the ViewModel. If
 * the check fails, moveNext preloads ads and then either navigates or defers. While isTimerRunning
 * is true, navigation is only recorded in pendingMoveNext. getIntentForSession picks the language,
 * onboarding or main screen from sessionMode, onBoardingMode and whether the user is new.
 */
package com.ai.languagetranslator.feature_translator.presentation.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities
import com.ai.languagetranslator.feature_translator.presentation.on_boarding_screen.OnBoardingActivity
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.FirebaseApp
import app.ui.binding.ActivitySplashBinding
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import monetization.MonetizationInitializer
import app.activity.callbacks.SplashTimer
import app.activity.callbacks.SplashViewModelProvider
import app.analytics.Analytics
import requests.AdRequestRegistry
import app.config2.RemoteConfig
import app.config2.RemoteConfigCallback
import app.main2.SplashViewModel
import ads.BannerAdLoader
import app.remotevalues.AppLogger
import app.remotevalues.ConfigRepository
import app.remotevalues.RemoteValuesFetcher
import app.remotevalues.SessionSettings
import app.timeout.TimeoutTask
import app.ui.binding.ShimmerBinding
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Suppresses the Android lint warning about a custom splash activity, since this activity serves
 * as the splash screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseForActivities() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Assigned in onCreate before setContentView, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySplashBinding

    override fun onSetup() {

    }

    /**
     * The web view counts as available only when two checks pass. The web view package must be
     * installed, and CookieManager.getInstance must return without throwing. With showDialog true
     * the fallback waits 500 ms; with false it runs at once.
     */
    fun ensureWebViewAvailable(showDialog: Boolean) {
        val context: Context = activityContext
        val manager = context.packageManager
        val isAvailable = try {
            // Only NameNotFoundException is caught here, so any other exception from the package
            // lookup leaves this method.
            manager.getPackageInfo("com.google.android.webview", PackageManager.GET_ACTIVITIES)
            try {
                CookieManager.getInstance()
                true
            } catch (e: Exception) {
                false
            }
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // On success the splash work starts. On failure the event is logged and the flow falls
        // back to moveNext.
        if (isAvailable) {
            initializeSplash()
        } else {
            Analytics.logEvent("webview_no_available")
            val webConfigFailureCallback: () -> Unit = {
                moveNext()
            }

            if (showDialog) {
                // The delay runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed within the 500 ms, and moveNext then never runs.
                lifecycleScope.launch {
                    delay(500)
                    webConfigFailureCallback.invoke()
                }
            } else {
                webConfigFailureCallback.invoke()
            }

        }
    }

    /**
     * The ViewModel is only accessed on the main thread, so the lazy skips synchronization.
     * Koin resolves it in this activity's ViewModelStore, so recreation returns the same instance.
     */
    val splashViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The provider is called as a function and its result is cast, so a result of another type
        // fails with ClassCastException on first access.
        SplashViewModelProvider(this, 3)() as SplashViewModel
    }

    private val configRepository: ConfigRepository by inject()

    private val remoteValuesFetcher: RemoteValuesFetcher by inject()

    /**
     * Holds 2 until the coroutine in onCreate reads the stored value. Under the rules below, 2
     * means the language screen opens and the language native ad is always preloaded.
     */
    var sessionMode: Int = 2
    /**
     * Also 2 until loaded, which sends a returning user to onboarding in getIntentForSession when
     * sessionMode is 0.
     */
    var onBoardingMode: Int = 2

    private val sessionSettings: SessionSettings by inject()

    /**
     * Holds the Koin Lazy rather than the loader itself, so callers reach the loader through
     * value.
     */
    val bannerAdLoader = inject<BannerAdLoader>()


    /**
     * Guarded by isSplashShown on the ViewModel, which outlives configuration changes, so the
     * timed task and monetization setup start once per ViewModel.
     */
    fun initializeSplash() {

        if (!splashViewModel.isSplashShown) {


            Log.d("SplashViewModelTAG", "initializeSplash: initializing")
            // Launched in viewModelScope rather than lifecycleScope, so the work keeps running
            // across activity recreation and stops only when the ViewModel is cleared.
            val coroutineScope = splashViewModel.viewModelScope
            // Reached on success, on timeout and on failure, so networkReady ends up true
            // whichever way the task finishes.
            val onDone: () -> Unit = {
                splashViewModel.networkReady.value = true
            }
            val onEvent: (String) -> Unit = { event ->
                Log.d("SplashViewModelTAG", event)
            }
            // Runs the splash work with a one hour upper bound
            val task: suspend () -> Unit = {
                TimeoutTask.run(this@SplashActivity, 3600000L, onEvent)
            }
            val onTimeout: () -> Unit = {
                onEvent("onTimeout")
                onDone()
            }
            val onFailed: () -> Unit = {
                onEvent("onFailed")
                onDone()
            }
            coroutineScope.launch {
                try {
                    task()
                    onDone()
                } catch (e: TimeoutCancellationException) {
                    onTimeout()
                } catch (e: Exception) {
                    onFailed()
                }
            }
            // The callback ignores its argument and sets consentReady to true for any result.
            MonetizationInitializer.instance
                .initialize(this@SplashActivity, splashViewModel.viewModelScope) { _ ->
                    splashViewModel.consentReady.value = true
                }


            // Set right after launching, not after completion, so a second call while the work is
            // still running also takes the else branch.
            splashViewModel.isSplashShown = true
        } else {
            Log.d("SplashViewModelTAG", "initializeSplash: splash initialization already called")
        }
    }

    /**
     * sessionMode 0 never preloads, 1 preloads only for a new user, and any other
     * value always preloads. The return value tells whether the preload was requested.
     */
    fun tryEnableLanguageNativeAd(): Boolean {
        return when (sessionMode) {
            0 -> false
            1 -> preferences.isNewUser()
            else -> true
        }.also { isFlow ->
            if (isFlow) {
                adLoader2.preloadNativeAd(
                    "NATIVE_LANGUAGE",
                    "LanguagePageNativeEnable"
                )

            }

        }
    }

    /**
     * Cancelling the timer stops it from firing into a destroyed activity. Clearing the flag makes
     * any later moveNextOnFailure take the navigate branch.
     */
    override fun onDestroy() {
        super.onDestroy()

        splashTimer?.cancel()
        isTimerRunning = false
    }


    /**
     * Created and started at the end of onCreate; it is null until then.
     */
    var splashTimer: SplashTimer? = null
    /**
     * Records that navigation was requested while the timer was still running.
     */
    @JvmField var pendingMoveNext: Boolean = false
    @JvmField var isTimerRunning: Boolean = false



    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView

        super.onCreate(savedInstanceState)

        // Inflated without a parent; the root view is attached later through setContentView.
        val view = layoutInflater.inflate(2131558439, null, false)
        // Each lookup that finds no view throws with the resource name. A layout missing any of
        // these views therefore fails at once in onCreate.
        val adContainer = ViewBindings.findChildViewById<RelativeLayout>(view, 2131361872)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361872))
        val shimmerView = ViewBindings.findChildViewById<View>(view, 2131361994)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361994))
        val shimmerBinding = ShimmerBinding(shimmerView as ShimmerFrameLayout)
        val bannerLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131361995)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361995))
        val parent = view as ConstraintLayout
        // These two views are checked only for presence; they are not kept in the binding.
        ViewBindings.findChildViewById<LottieAnimationView>(view, 2131363398)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363398))
        ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363509)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363509))
        binding = ActivitySplashBinding(parent, adContainer, shimmerBinding, bannerLayout)

        setContentView(parent)

        Analytics.logScreen("loading_screen", "SplashActivity")
        Analytics.logEvent("loading_screen")

        Log.d("splash", "onCreate: Splash")

        // Loaded before the remote fetch is wired, so stored values exist before any update
        // arrives.
        configRepository.load()

        val onFetch: () -> Unit = { }
        AppLogger.i("cvv", "fetchRemoteValues")
        // After each completed fetch, updateValues refreshes the local values and then onFetch
        // runs, which does nothing more. onValuesUpdated below does the same refresh for real-time
        // updates.
        val fetchCallback = object : RemoteConfigCallback {
            override fun onFetched() {
                remoteValuesFetcher.updateValues()
                onFetch()
            }
        }
        val onValuesUpdated: () -> Unit = {
            remoteValuesFetcher.updateValues()
        }
        // FirebaseApp.getInstance throws when Firebase is not initialized. The catch reports that
        // through the fetch callback and RemoteConfig.reset.
        try {
            RemoteConfig.setFetchTimeout(10L)
            RemoteConfig.fetchCallback = fetchCallback
            // Looks up the Remote Config instance for the "firebase" namespace through the
            // Firebase component registry.
            RemoteConfig.firebaseConfig =
                FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
            val status = "Remote Config Is Ok " + (RemoteConfig.firebaseConfig != null)
            // A null instance is logged as an error; the later calls use safe calls and are
            // skipped.
            if (RemoteConfig.firebaseConfig == null) {
                Log.e("configs", "Config:$status")
            } else {
                Log.d("configs", "Config:$status")
            }
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            settingsBuilder.a = 10L
            settingsBuilder.a(1L)
            // Applied asynchronously; the calls that follow do not wait for this task to finish.
            RemoteConfig.firebaseConfig?.setConfigSettingsAsync(settingsBuilder.build())
            RemoteConfig.firebaseConfig?.h()
            RemoteConfig.firebaseConfig?.a()
                ?.addOnCompleteListener { }
                ?.addOnCanceledListener { }
                ?.addOnFailureListener { }
            // Each real-time update refreshes local values. Update errors are ignored.
            RemoteConfig.firebaseConfig?.addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    onValuesUpdated()
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                }
            })
        } catch (e: Exception) {
            val message = "Firebase is not initialized: " + e.message
            Log.e("configs", "Config:$message")
            RemoteConfig.fetchCallback?.onError("Firebase is not initialized")
            RemoteConfig.reset()
        }

        // The modes load asynchronously. Any navigation or preload that runs before this finishes
        // uses the default 2 for both.
        lifecycleScope.launch {
            sessionMode = sessionSettings.getSessionMode()
            onBoardingMode = sessionSettings.getOnBoardingMode()
        }

        // Registered in onCreate so that registration happens before the activity reaches STARTED;
        // results are ignored.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

        // Runs before isTimerRunning is set. If the web view is missing, moveNextOnFailure sees
        // false and navigates at once, and the timer is still started afterwards.
        ensureWebViewAvailable(false)
        splashTimer = SplashTimer(this)
        isTimerRunning = true
        splashTimer?.start()
    }

    fun preloadNativeAd() {

        // Uses the same mode rule as tryEnableLanguageNativeAd, but keyed on onBoardingMode.
        val isOnBoardingFlow = when (onBoardingMode) {
            0 -> false
            1 -> preferences.isNewUser()
            else -> true
        }

        if (isOnBoardingFlow) {
            val placements = arrayListOf(
                "OnBoardingNativeEnable1",
                "OnBoardingNativeEnable2",
                "OnBoardingNativeEnable3"
            )
            // Checks all three placements. If any one is allowed, one bottom native request
            // starts; for example, only the second being allowed is enough.
            val allowed = placements.map { adLoader2.appAdsPlacements.isPlacementAllowed(it) }
            if (allowed.any { it }) {
                Log.d(
                    "MyTagForPlacementInstall",
                    "preloadNativeAd: pre loading NATIVE_ONBOARDING_BOTTOM for ${placements.size} placements"
                )
                adLoader2.startNativeAd("NATIVE_ONBOARDING_BOTTOM")
            } else {
                Log.d("MyTagForPlacementInstall", "preloadNativeAd: placement not allowed for NATIVE_ONBOARDING_BOTTOM")
            }
        } else {
            // Outside onboarding, the home native ad is preloaded and the app open ad is started.
            adLoader2.preloadNativeAd(
                "NATIVE_HOME",
                "MainPageNativeEnable"
            )
            adLoader2.startAppOpenAd()
        }


    }

    /**
     * The order is the language native preload, then the onboarding or home preload, then
     * navigation or deferral.
     */
    fun moveNext() {
        tryEnableLanguageNativeAd()

        preloadNativeAd()

        moveNextOnFailure()
    }

    fun moveNextOnFailure() {
        Log.d("SplashActivityTAG", "moveNextOnFailure: onFailed splash")
        // While the timer runs, the request is only recorded and no screen change happens here.
        if (isTimerRunning) {
            Log.d("SplashActivityTAG", "moveNextOnFailure: onFailed isTimerRunning true")
            pendingMoveNext = true
        } else {
            navigateNext()
            Log.d("SplashActivityTAG", "moveNextOnFailure: onFailed isTimerRunning false")
        }
    }

    fun navigateNext() {
        // Pending ad requests are cleared before leaving the splash screen.
        AdRequestRegistry.pendingRequests.clear()

        val intent = getIntentForSession()

        startActivity(intent)
        // Finishing removes the splash from the back stack, so going back from the next screen
        // does not return here.
        finish()
    }



    /**
     * sessionMode 1 for a new user, or any mode other than 0 and 1, opens the language
     * screen. Otherwise onBoardingMode follows the same rule for onboarding, else MainActivity
     * opens. For example, sessionMode 0 with onBoardingMode 2 opens onboarding. sessionMode 1
     * for a returning user and onBoardingMode 0 opens MainActivity.
     */
    private fun getIntentForSession(): Intent {
        Log.d("getIntentOnSplashPage", "getIntentForSession lang: $onBoardingMode")
        Log.d("getIntentOnSplashPage", "getIntentForSession lang: ${preferences.isNewUser()}")

        return when {
            sessionMode == 1 && preferences.isNewUser() -> {
                Intent(activityContext, LanguageAppActivity::class.java).putExtra(
                    "splash_to_language",
                    true
                )
            }

            sessionMode != 1 && sessionMode != 0 -> {
                Intent(activityContext, LanguageAppActivity::class.java).putExtra(
                    "splash_to_language",
                    true
                )
            }

            else -> {
                Log.d("getIntentOnSplashPage", "getIntentForSession boarding: $onBoardingMode")
                Log.d("getIntentOnSplashPage", "getIntentForSession boarding: ${preferences.isNewUser()}")

                when {
                    onBoardingMode == 1 && preferences.isNewUser() -> {
                        Intent(activityContext, OnBoardingActivity::class.java)
                    }

                    onBoardingMode != 1 && onBoardingMode != 0 -> {
                        Intent(activityContext, OnBoardingActivity::class.java)
                    }

                    else -> {
                        Intent(activityContext, MainActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreate and null before that. The star projection hides the input type.
     */
    var resultLauncher: ActivityResultLauncher<*>? = null

}
