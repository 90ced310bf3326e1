package app.remotevalues

import android.content.Context

/**
 * The session and onboarding modes last read from remote config (0 never, 1 after a language was
 * chosen, other values always); 2 until remote values arrive.
 */
class SessionSettings(context: Context) {
    private val prefs = context.getSharedPreferences("TRANSLATOR_PREF", Context.MODE_PRIVATE)

    suspend fun getSessionMode(): Int = prefs.getInt("LangSessionValue", 2)

    suspend fun getOnBoardingMode(): Int = prefs.getInt("OnBoardingSessionValue", 2)

    fun save(sessionMode: Int, onBoardingMode: Int) {
        prefs.edit()
            .putInt("LangSessionValue", sessionMode)
            .putInt("OnBoardingSessionValue", onBoardingMode)
            .apply()
    }
}
