/*
 * Shows a subscription paywall and reacts to plan choice and purchase state. onCreate inflates the
 * layout, checks that each expected child view exists, and wraps the ones it uses in a binding. It
 * then wires the close, purchase and restore controls and the three plan cards to callback objects
 * that receive this activity. selectedPlanIndex maps to a product id, findPlan looks that id up in
 * the billing manager's product list, and updatePurchaseButton turns the product's flags into the
 * button label. onScreenOpened in onCreate pairs with onScreenClosed in onDestroy.
 */
package com.ai.languagetranslator.feature_translator.presentation.activity

import app.activity.callbacks.PremiumClickListener
import app.activity.callbacks.PremiumPlanSelector
import app.activity.callbacks.BranchingAction
import app.activity.callbacks.PremiumLaunchCollector

import ads.AppOpenAdGate

import app.billing.ProductDetailModel
import app.billing.BillingSetupCoroutine
import app.billing.BillingManager
import app.billing.CommonUtils
import app.config.ChatSettings

import app.ui.binding.ViewBinder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

import app.ui.binding.PremiumLayoutBinding

import app.analytics.Analytics

class PremiumActivity : BaseForActivities() {

    /**
     * Assigned in onCreate; reading it earlier, for example from updatePurchaseButton, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PremiumLayoutBinding
    /**
     * Plan order is 0 weekly, 1 monthly, 2 yearly, the same indices the card selectors receive;
     * productId treats any other value as weekly.
     */
    var selectedPlanIndex = DEFAULT_PLAN_INDEX
    /**
     * Stays false unless the launching intent carries a true "splash_to_premium" extra.
     */
    var fromSplash: Boolean = false

    /**
     * The app-wide billing manager from the Koin graph, so the same instance survives
     * configuration changes.
     */
    val viewModel: BillingManager by inject()

    /**
     * Holds Koin's Lazy itself, so ChatSettings is resolved only when its value is first read.
     */
    val chatSettingsLazy = inject<ChatSettings>()

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        super.onCreate(savedInstanceState)

        // Inflated with no parent and without attaching, because the result becomes the content
        // view once the binding is built.
        val view = layoutInflater.inflate(2131558438, null, false)

        // Every child view of the layout must be present; a missing one aborts with its resource name
        fun requiredView(id: Int): View =
            ViewBinder.findChildViewById(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws if the view is missing, and each cast throws ClassCastException if
        // its type differs, so the views that are discarded are still checked.
        val purchaseButton = requiredView(2131362093) as MaterialButton
        val monthlyCard = requiredView(2131362204) as MaterialCardView
        val weeklyCard = requiredView(2131362207) as MaterialCardView
        val yearlyCard = requiredView(2131362208) as MaterialCardView
        val closeImageView = requiredView(2131362769) as ShapeableImageView
        requiredView(2131362784) as ShapeableImageView
        requiredView(2131362796) as AppCompatImageView
        val rootLayout = view as ConstraintLayout
        requiredView(2131363515) as MaterialTextView
        val textView1 = requiredView(2131363520) as MaterialTextView
        val textView2 = requiredView(2131363521) as MaterialTextView
        val textView3 = requiredView(2131363522) as MaterialTextView
        requiredView(2131363537) as MaterialTextView
        requiredView(2131363538) as MaterialTextView
        requiredView(2131363539) as MaterialTextView
        val restoreText = requiredView(2131363549) as AppCompatTextView
        requiredView(2131363551) as MaterialTextView
        requiredView(2131363552) as MaterialTextView
        val textView4 = requiredView(2131363554) as MaterialTextView
        requiredView(2131363560) as MaterialTextView
        val textView5 = requiredView(2131363572) as MaterialTextView
        requiredView(2131363586) as MaterialTextView
        requiredView(2131363587) as MaterialTextView
        requiredView(2131363601) as MaterialTextView
        requiredView(2131363606) as MaterialTextView
        requiredView(2131363607) as MaterialTextView
        requiredView(2131363608) as MaterialTextView
        requiredView(2131363609) as MaterialTextView
        val textView6 = requiredView(2131363611) as MaterialTextView
        requiredView(2131363613) as MaterialTextView
        requiredView(2131363614) as MaterialTextView
        requiredView(2131363615) as MaterialTextView
        val textView7 = requiredView(2131363617) as MaterialTextView

        // Arguments are positional and must follow PremiumLayoutBinding's parameter order, or
        // views land in the wrong fields.
        binding = PremiumLayoutBinding(
            rootLayout, purchaseButton, monthlyCard, weeklyCard, yearlyCard, closeImageView, restoreText,
            textView1, textView2, textView3, textView4, textView5, textView6, textView7
        )
        setContentView(binding.root)

        Analytics.logEvent("iap_click")

        AppOpenAdGate.onScreenOpened()
        val billingManager = viewModel
        // Runs on the billing manager's own scope rather than lifecycleScope, so its lifetime
        // follows that scope and not this activity.
        billingManager.scope.launch(block = BillingSetupCoroutine(billingManager, null) as suspend CoroutineScope.() -> Unit)

        // When the extra is absent the field keeps its false default.
        if (intent.hasExtra("splash_to_premium")) {
            val fromSplash = intent.getBooleanExtra("splash_to_premium", false)
            this.fromSplash = fromSplash
        }

        binding.run {
            // The integer tells PremiumClickListener which of the three controls was tapped.
            closeImage.setOnClickListener(PremiumClickListener(this@PremiumActivity, 0))
            button.setOnClickListener(PremiumClickListener(this@PremiumActivity, 1))
            restoreText.setOnClickListener(PremiumClickListener(this@PremiumActivity, 2))
            CommonUtils.setOnClickAction(cvWeekly) { PremiumPlanSelector(this@PremiumActivity, this, 0).invoke() }
            CommonUtils.setOnClickAction(cvMonthly) { PremiumPlanSelector(this@PremiumActivity, this, 1).invoke() }
            CommonUtils.setOnClickAction(cvYearly) { PremiumPlanSelector(this@PremiumActivity, this, 2).invoke() }
        }

        // Tied to lifecycleScope, so this collector is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = PremiumLaunchCollector(this@PremiumActivity, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onSetup() {
        // Coming from the splash screen skips the ad, opens MainActivity and removes this screen.
        // Otherwise an interstitial is requested and both callbacks finish the activity, so it
        // closes on either outcome.
        if (fromSplash) {
            startActivity(Intent(this@PremiumActivity, MainActivity::class.java))
            finish()
        } else {
            adLoader.requestAd(lifecycle, lifecycleScope, { BranchingAction(this@PremiumActivity, 0)() as Activity }, "PremiumActivity", "PremiumBackInterEnable", "INTERSTITIAL_1", true, { _ -> finish() }, { _ -> finish() })
        }
    }

    /**
     * Example: selectedPlanIndex 2 gives "yearly_subscription", while 5 falls through to
     * "weekly_subscription".
     */
    val productId: String
        get() = when (selectedPlanIndex) {
            DEFAULT_PLAN_INDEX -> "weekly_subscription"
            1 -> "monthly_subscription"
            2 -> "yearly_subscription"
            else -> "weekly_subscription"
        }

    /**
     * An empty argument means the currently selected plan. It returns the first product whose id
     * matches, or null when the list has none.
     */
    fun findPlan(extra: String): ProductDetailModel? {
        val pid: String = if (extra.isEmpty()) {
            productId
        } else {
            extra
        }
        return viewModel.products.value.productsList.find { plan: ProductDetailModel ->
            plan.productId == pid
        }
    }

    /**
     * If no product matches, the label is left unchanged. Inside run, a bare productId is the
     * product's own, so the selected id needs the activity qualifier.
     */
    fun updatePurchaseButton() {
        val selectedPlan = findPlan("")
        selectedPlan?.run {
            binding.button.text = getString(
                if (isAlreadySubscribed) {
                    if (productId == this@PremiumActivity.productId) {
                        R.string.subscribed
                    } else {
                        // If this plan is subscribed but isn't the one selected, the free-trial
                        // test cannot pass here. With another plan also subscribed this shows
                        // upgrade_now; otherwise it shows continue_text.
                        if (isAnyPlanSubscribed) R.string.upgrade_now else if (!isAlreadySubscribed && isFreeTrial) R.string.start_3_days_free_trial else R.string.continue_text
                    }
                } else {
                    // Unsubscribed plan: any active subscription gives upgrade_now, then a free
                    // trial gives the trial label, else continue_text.
                    if (isAnyPlanSubscribed) R.string.upgrade_now else if (!isAlreadySubscribed && isFreeTrial) R.string.start_3_days_free_trial else R.string.continue_text
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the onScreenOpened call made in onCreate.
        AppOpenAdGate.onScreenClosed()
    }

    companion object {
        const val DEFAULT_PLAN_INDEX = 0
    }
}
