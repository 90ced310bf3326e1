package utils

import android.content.Context
import android.content.res.Configuration
import app.translator.TranslatorPrefs
import java.util.Locale

object AppUtils {
    /**
     * Applies the app language chosen on the language screen ("languageName", a language code).
     * With none chosen yet, the context keeps the device language.
     */
    fun wrapContext(context: Context): Context {
        val code = TranslatorPrefs(context).prefs.getString("languageName", null) ?: return context
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
