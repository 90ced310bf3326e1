/*
 * Lazy provider for the splash screen. Ids 0 to 2 fetch BillingManager, ApiPriorityConfig and
 * DialogHelper from the activity's Koin scope, with no qualifier and no parameters. Any other id
 * resolves SplashViewModel against the activity's ViewModelStore and default creation extras. Each
 * call performs a new lookup.
 */
package app.activity.callbacks;

import androidx.activity.ComponentActivity;

import com.ai.languagetranslator.feature_translator.presentation.activity.SplashActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.billing.ApiPriorityConfig;
import app.billing.BillingManager;
import app.billing.DialogHelper;
import app.main2.SplashViewModel;

public final class SplashViewModelProvider implements Function0 {
    /**
     * Fixed at construction; values above 2, and negatives, all go to the view model branch.
     */
    public final int id;
    public final SplashActivity activity;

    public SplashViewModelProvider(SplashActivity splashActivity, int id) {
        this.id = id;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SplashActivity splashActivity = this.activity;
        switch (this.id) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(splashActivity).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(splashActivity).get(Reflection.getOrCreateKotlinClass(ApiPriorityConfig.class), null, null);
            case 2:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(splashActivity).get(Reflection.getOrCreateKotlinClass(DialogHelper.class), null, null);
            default:
                // The widening gives access to the store and creation extras, which bind the view
                // model to this activity rather than to the provider.
                ComponentActivity componentActivity = splashActivity;
                return org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SplashViewModel.class), componentActivity.getViewModelStore(), null, componentActivity.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentActivity), null);
        }
    }
}
