package app.conversation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.billing.CommonUtils
import app.billing.CommonUtils.setOnClickAction
import app.billing.DialogHelper
import app.codec.handler.MultiCallback
import app.config.ChatSettings
import app.permission.BaseFragment
import com.ai.languagetranslator.R

/**
 * Settings screen ("setting_fragment"). Each row runs its MainMenuAction kind: 0 back, 1 premium,
 * 2 app language, 3 saved items, 4 rate dialog, 5 feedback, 6 privacy policy. Share app shares
 * the store link.
 */
class SettingFragment : BaseFragment() {
    val connectivityChecker: ChatSettings get() = translationService
    val dialogHelper: DialogHelper get() = permissionDialog

    // The app-language screen answers through MultiCallback kind 19, which restarts the app when
    // the result asks to recreate.
    val languageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { MultiCallback(this, 19).onActivityResult(it) }

    fun logEvent(name: String) = Analytics.logEvent(name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.ivBack).setOnClickAction { MainMenuAction(this, 0)() }
        ViewCompat.requireViewById<View>(view, R.id.rlPremium).setOnClickAction { MainMenuAction(this, 1)() }
        ViewCompat.requireViewById<View>(view, R.id.rlAppLanguage).setOnClickAction { MainMenuAction(this, 2)() }
        ViewCompat.requireViewById<View>(view, R.id.rlSaved).setOnClickAction { MainMenuAction(this, 3)() }
        ViewCompat.requireViewById<View>(view, R.id.rlRateUs).setOnClickAction { MainMenuAction(this, 4)() }
        ViewCompat.requireViewById<View>(view, R.id.rlFeedback).setOnClickAction { MainMenuAction(this, 5)() }
        ViewCompat.requireViewById<View>(view, R.id.rlPrivacyPolicy).setOnClickAction { MainMenuAction(this, 6)() }
        ViewCompat.requireViewById<View>(view, R.id.rlShareApp).setOnClickAction { CommonUtils.shareText(requireActivity(), getString(R.string.app_link)) }
    }

    /**
     * Back: the back interstitial is requested on the host activity (MainMenuAction's default
     * kind); shown, skipped or failed, FinishOnResultAction then closes the screen.
     */
    override fun initViews() {
        cameraHelper.requestAd(
            lifecycle, lifecycleScope, { MainMenuAction(this, 7)() as Activity }, "SettingFragment",
            "SettingBackInterEnable", "INTERSTITIAL_1", true, FinishOnResultAction(this, 0), FinishOnResultAction(this, 1)
        )
    }
}
