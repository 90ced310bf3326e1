/*
 * Two callbacks for the translate screen, chosen by id. Id 0 reports whether the binding's
 * container holds any child view, and any other id forwards a back press to the activity's
 * OnBackPressedDispatcher.
 */
package app.activity.callbacks;

import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageTranslateLambda implements Function0 {
    public final int id;
    public final LanguageTranslateActivity activity;

    public LanguageTranslateLambda(LanguageTranslateActivity languageTranslateActivity, int id) {
        this.id = id;
        this.activity = languageTranslateActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LanguageTranslateActivity languageTranslateActivity = this.activity;
        switch (this.id) {
            case 0: {
                int classInit = LanguageTranslateActivity.classInit;
                // Returns a boxed Boolean: an empty container gives false, and one or more
                // children give true.
                return languageTranslateActivity.getBinding().container.getChildCount() > 0;
            }
            default: {
                int classInit = LanguageTranslateActivity.classInit;
                // Routing through the dispatcher lets registered back callbacks intercept the
                // press before the default handling runs.
                languageTranslateActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
