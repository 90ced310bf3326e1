/*
 * Click handlers for the three subscription plan cards, chosen by id: 0 is weekly, 1 is monthly
 * and any other id is yearly. Each handler logs a click event and stores the plan index on the
 * activity. It then gives the chosen card a stroke width of 2 and the other two a width of 0,
 * refreshes the purchase button, and fires the button's own click handler. Picking a card
 * therefore goes straight on to the button's action.
 */
package app.activity.callbacks;

import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity;

import app.ui.binding.PremiumLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumPlanSelector implements Function0 {
    /**
     * Any value other than 0 or 1 selects index 2, the yearly plan.
     */
    public final int id;
    public final PremiumActivity activity;
    public final PremiumLayoutBinding binding;

    public PremiumPlanSelector(PremiumActivity premiumActivity, PremiumLayoutBinding premiumLayoutBinding, int id) {
        this.id = id;
        this.activity = premiumActivity;
        this.binding = premiumLayoutBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PremiumLayoutBinding premiumLayoutBinding = this.binding;
        PremiumActivity premiumActivity = this.activity;
        switch (this.id) {
            case 0: {
                premiumActivity.logMessage("iap_weekly_click");
                // The index is stored and the button refreshed before performClick, so the
                // simulated click runs with the new selection and button state already in place.
                premiumActivity.setSelectedPlanIndex(0);
                // All three widths are set every time, so the card highlighted earlier is always
                // cleared.
                premiumLayoutBinding.cvWeekly.setStrokeWidth(2);
                premiumLayoutBinding.cvYearly.setStrokeWidth(0);
                premiumLayoutBinding.cvMonthly.setStrokeWidth(0);
                premiumActivity.updatePurchaseButton();
                premiumLayoutBinding.button.performClick();
                return Unit.INSTANCE;
            }
            case 1: {
                premiumActivity.logMessage("iap_monthly_click");
                premiumActivity.setSelectedPlanIndex(1);
                premiumLayoutBinding.cvWeekly.setStrokeWidth(0);
                premiumLayoutBinding.cvYearly.setStrokeWidth(0);
                premiumLayoutBinding.cvMonthly.setStrokeWidth(2);
                premiumActivity.updatePurchaseButton();
                premiumLayoutBinding.button.performClick();
                return Unit.INSTANCE;
            }
            default: {
                premiumActivity.logMessage("iap_yearly_click");
                premiumActivity.setSelectedPlanIndex(2);
                premiumLayoutBinding.cvWeekly.setStrokeWidth(0);
                premiumLayoutBinding.cvYearly.setStrokeWidth(2);
                premiumLayoutBinding.cvMonthly.setStrokeWidth(0);
                premiumActivity.updatePurchaseButton();
                premiumLayoutBinding.button.performClick();
                return Unit.INSTANCE;
            }
        }
    }
}
