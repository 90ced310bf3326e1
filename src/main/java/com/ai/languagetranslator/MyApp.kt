/*
 * Starts app-wide services when the process starts and tracks which known screen is in front.
 * onCreate runs in a fixed order: it publishes the instance, initializes Firebase, turns on
 * analytics and Crashlytics collection, and starts Koin. It then forces the analytics tracker,
 * starts AppsFlyer, builds the monetization initializer from the ad config, wires consent
 * listeners and dialog collectors, and finally registers lifecycle observers. Six lazy values
 * share one initializer type, told apart by an index, and each is built once, under a lock, on its
 * first read.
 */
package com.ai.languagetranslator

import ads.config.AdConfigProvider
import analytics.AnalyticsEventLambda
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.activity.callbacks.ConsentDoneCallback
import app.activity.callbacks.MultiCallback
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LoadFragmentsActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.SplashActivity
import com.ai.languagetranslator.feature_translator.presentation.on_boarding_screen.OnBoardingActivity
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.analytics.FirebaseAnalytics
import consent.ConsentState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import crashlytics.CrashlyticsComponent
import firebase.FirebaseAppHolder
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import kotlin.jvm.internal.Ref
import monetization.MonetizationInitializer
import org.koin.core.error.KoinApplicationAlreadyStartedException
import revenue.FabSizeSource
import startup.AppLazyInitializer
import app.ads2.AppOpenObserver
import ads.FullScreenAdComponent
import app.config.ChatSettings
import app.ads2.AppProviderLambda
import app.ads2.DialogFlowCollector
import app.ads2.DialogSetupCollector
import tracking.AnalyticsTracker
import tracking.AppsFlyerInitListener
import app.tracking.AttributionRequestListener

class MyApp : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Set at the start of onCreate, so it is null before the application object is created.
         */
        @JvmField var instance: MyApp? = null
    }

    var isFirstLaunch = false

    /**
     * Read in onCreate right after Koin starts, so the tracker is built during startup rather than
     * on a later first use.
     */
    private val lazyAnalyticsTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppLazyInitializer(this, 0))


    private val lazyConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppLazyInitializer(this, 1))
    private val lazyRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppLazyInitializer(this, 2))
    /**
     * Read five times in onCreate; the lazy returns the same instance each time, so every ad
     * setting comes from one object.
     */
    private val lazyTranslatorModule = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppLazyInitializer(this, 3))

    private val lazyNetwork = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppLazyInitializer(this, 4))

    val lazyPreferences = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppLazyInitializer(this, 5))

    /** The full-screen ad component (lazy kind 1), as the app-open observer reads it. */
    val fullScreenAd: FullScreenAdComponent get() = lazyConfig.value as FullScreenAdComponent

    /** The connectivity check (lazy kind 4) that the deferred monetization start waits on. */
    val networkMonitor: ChatSettings get() = lazyNetwork.value as ChatSettings

    /** Set once the deferred monetization start waits for the connection. */
    var deferredInitStarted = false


    var currentActivity: Activity? = null

    /**
     * Only these exact classes update currentActivity: contains compares KClass equality, so a
     * subclass of one of them does not match.
     */
    private val activityClasses = arrayOf(
        SplashActivity::class,
        MainActivity::class,
        OnBoardingActivity::class,
        LanguageAppActivity::class,
        LanguageTranslateActivity::class,
        AiCharacterActivity::class,
        AiChatActivity::class,
        CropperActivity::class,
        LoadFragmentsActivity::class,
        PremiumActivity::class
    )

    /**
     * Only lifecycle callback with an effect; currentActivity keeps the last resumed listed
     * activity, and unlisted activities leave it unchanged.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activityClasses.contains(activity::class)) {
            currentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onCreate() {
        super.onCreate()
        // Set first so that code run later in onCreate, or by the components it starts, can reach
        // the application through instance.
        instance = this
        // Must run before the Crashlytics lookup below, which reads the holder's instance.
        FirebaseAppHolder.initialize(applicationContext)

        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)

        // A missing component stops startup with NullPointerException rather than skipping
        // Crashlytics.
        val crashlytics = FirebaseAppHolder.getInstance().get(CrashlyticsComponent::class.java) as CrashlyticsComponent?
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val dataCollection = crashlytics.core.dataCollection
        // Enables Crashlytics collection, stores the choice and resolves or resets the pending collection task
        synchronized(dataCollection) {
            // Marks the setting as made in code rather than read from the manifest.
            dataCollection.fromManifest = false
            dataCollection.collectionEnabled = true
            val editor = dataCollection.preferences.edit()
            // Persisted through the preferences editor before the task lock is taken, so the
            // stored value matches the in-memory flag.
            editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            editor.apply()
            synchronized(dataCollection.taskLock) {
                if (dataCollection.isCollectionEnabled()) {
                    // taskResolved guards trySetResult so the pending task completes only once; if
                    // collection is off, a resolved task is swapped for a fresh unresolved one, so
                    // later waits see it pending again.
                    if (!dataCollection.taskResolved) {
                        dataCollection.dataCollectionTask.trySetResult(null)
                        dataCollection.taskResolved = true
                    }
                } else if (dataCollection.taskResolved) {
                    dataCollection.dataCollectionTask = TaskCompletionSource<Void?>()
                    dataCollection.taskResolved = false
                }
            }
        }

        // Starts the global Koin application; starting it a second time is rejected
        val appDeclaration = MultiCallback(this, 22)
        synchronized(GlobalContext) {
            // Created before the check, so a second start still builds a KoinApplication before
            // throwing.
            val koinApplication = KoinApplication.init()
            if (GlobalContext.getOrNull() != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            // Registered globally before the declaration runs on the application; eager instances
            // are created last, after the declaration has run.
            GlobalContext.startKoin(koinApplication)
            appDeclaration.invoke(koinApplication)
            koinApplication.koin.createEagerInstances()
        }

        // Reading the value builds the tracker now; the cast throws ClassCastException if the
        // initializer returns another type.
        lazyAnalyticsTracker.value as AnalyticsTracker
        Log.d("AppsFlyerTAG", "init: ")
        val conversionListener = AppsFlyerInitListener()
        // init registers the conversion listener before start begins tracking with the request
        // listener.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, this)
        AppsFlyerLib.getInstance().start(this, "YOUR_APPSFLYER_DEV_KEY", AttributionRequestListener())

        // Takes the repeat-delay values and child-audience flags from one ad-config object, plus
        // two provider lambdas on this app; the consent callback only logs.
        MonetizationInitializer(
            applicationContext,
            (lazyTranslatorModule.value as AdConfigProvider).initialRepeatDelay,
            (lazyTranslatorModule.value as AdConfigProvider).maxRepeatDelay,
            (lazyTranslatorModule.value as AdConfigProvider).repeatDelayMultiplier,
            AppProviderLambda(this, 0),
            (lazyTranslatorModule.value as AdConfigProvider).setChildrenParameters,
            (lazyTranslatorModule.value as AdConfigProvider).isForChildren,
            ConsentDoneCallback { Log.d("MyAppTAG", "initializeMonetization: consent done") },
            AppProviderLambda(this, 1)
        )

        // Static listeners on ConsentState; assigning them again replaces the earlier ones.
        ConsentState.analyticsEventsListener = AnalyticsEventLambda(28)
        ConsentState.revenueEventsListener = FabSizeSource(this)

        // Each collector keeps its own dialog, so the two never share state.
        MainScope().launch { DialogFlowCollector(this@MyApp).collect(this) }
        MainScope().launch { DialogSetupCollector(this@MyApp).collect(this) }


        // Registers this object so that its onActivityResumed receives every activity resume in
        // the process.
        registerActivityLifecycleCallbacks(this)

        // Observes the lifecycle of the whole process, not of single activities, for the app-open
        // observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppOpenObserver(this))
    }


}
