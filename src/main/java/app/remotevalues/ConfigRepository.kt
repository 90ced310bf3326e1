package app.remotevalues

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent

/** The in-app defaults of the remote values; load() hands them to remote config. */
class ConfigRepository {
    val defaults: Map<String, Any> = mapOf(
        "LangSessionValue" to 1L,
        "OnBoardingSessionValue" to 1L,
    )

    fun load() {
        FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase").setDefaultsAsync(defaults)
    }
}
