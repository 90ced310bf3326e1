package app.ads2

import android.util.Log
import app.translator.TranslatorPrefs
import com.ai.languagetranslator.MyApp

/**
 * Values MyApp hands to MonetizationInitializer; [kind] picks the body: 0 answers whether the user
 * is premium, 1 is called when the ad SDKs could not be initialized.
 */
class AppProviderLambda(private val app: MyApp, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> TranslatorPrefs(app).isPurchased()
        else -> {
            Log.d("MyAppTAG", "initializeMonetization: init failed")
            Unit
        }
    }
}
