/*
 * Reads the two session values from the Firebase Remote Config instance and stores them through
 * SessionSettings.save.
 */
package app.remotevalues

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent

/** Copies the fetched remote values into SessionSettings. */
class RemoteValuesFetcher(private val sessionSettings: SessionSettings) {
    fun updateValues() {
        val config = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
        // getLong gives a Long, and toInt narrows it to the stored int.
        sessionSettings.save(
            config.getLong("LangSessionValue").toInt(),
            config.getLong("OnBoardingSessionValue").toInt()
        )
    }
}
