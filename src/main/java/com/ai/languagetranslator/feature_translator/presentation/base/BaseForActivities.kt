/*
 * Gives every activity that extends it a shared set of helpers that are built on first use, and
 * sends the system back gesture to the subclass's onSetup. The Koin-injected fields and the lazy
 * fields are created the first time they are read. The ones built from mActivity can only be read
 * after onCreate has set it; an earlier read throws from the lateinit access. Subclasses must call
 * super.onCreate before they use those fields.
 */
package com.ai.languagetranslator.feature_translator.presentation.base

import ads.FullScreenAdComponent
import ads.NativeAdManager
import ads.NativeAdPresenter
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.billing.BillingManager
import app.translator.TranslatorPrefs
import appopen.AppOpenExtensions
import meaning.MeaningViewModel
import repository.GoldRepository
import tracking.TranslationScreenAnalytics
import update.AppUpdateGuard
import app.analytics.Analytics
import utils.AppUtils

abstract class BaseForActivities : AppCompatActivity() {

    val adLoader: FullScreenAdComponent by inject()
    /**
     * Built once, on first read, from this activity and two Koin-resolved dependencies;
     * nativeAdPresenter returns this same instance.
     */
    val analytics: NativeAdPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NativeAdPresenter(this, get(), get()) }
    val nativeAdPresenter: NativeAdPresenter get() = analytics
    /**
     * Reads mActivity, so it fails if read before onCreate; it also forces preferences to be
     * built.
     */
    val remoteConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BillingManager(mActivity, lifecycleScope, preferences) }
    val consentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppOpenExtensions(mActivity) }
    val notificationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GoldRepository(mActivity) }
    val themeManager: NativeAdManager by inject()
    val adLoader2: NativeAdManager get() = themeManager
    val logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppUpdateGuard(this) }
    val preferences: TranslatorPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TranslatorPrefs(this) }
    val dataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TranslationScreenAnalytics(this) }
    val crashReporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MeaningViewModel(this) }

    /**
     * Set in onCreate; activityContext and the lazy fields that use it throw if they are read
     * before then.
     */
    lateinit var mActivity: AppCompatActivity
    val activityContext: Context get() = mActivity

    /**
     * Final, so every subclass gets the same context wrapping.
     */
    final override fun attachBaseContext(newBase: Context) {
        // Falls back to the unwrapped context if wrapping fails
        try {
            val context = AppUtils.wrapContext(newBase)
            super.attachBaseContext(context)
        } catch (e: Exception) {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // The callback is always enabled and is tied to this activity's lifecycle, so each back
        // press calls onSetup in place of the default handling; the subclass decides whether to
        // leave.
        onBackPressedDispatcher.addCallback(mActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSetup()
            }
        })
    }

    abstract fun onSetup()


    fun logMessage(msg: String) {
        Analytics.log(msg)
    }

}
