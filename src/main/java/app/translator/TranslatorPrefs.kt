/*
 * Reads purchase and new-user flags from the private preferences file TRANSLATOR_PREF.
 */
package app.translator

import android.content.Context
import android.content.SharedPreferences

class TranslatorPrefs(context: Context) {
    
    val prefs: SharedPreferences =
        context.getSharedPreferences("TRANSLATOR_PREF", 0)
    val editor = prefs.edit()
    
    /**
     * Either flag being true counts as purchased, and missing keys read as false.
     */
    fun isPurchased(): Boolean =
        prefs.getBoolean("purchasedId", false)
                || prefs.getBoolean("appSubscribed", false)
    /**
     * A missing key reads as true, so a user counts as new until false is stored.
     */
    fun isNewUser(): Boolean =
        prefs.getBoolean("isNewUser", true)
    
}
