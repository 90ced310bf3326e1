// Stands in for the renamed remote-config component (RemoteConfigComponent; Firebase Remote Config is
// not served) as app.activity.callbacks.MonetizationInitializer id 6 calls it: b(namespace) is that
// namespace's config, from the remote-config stand-in.
package d9

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent

class h_2 {
    fun b(namespace: String): FirebaseRemoteConfig =
        FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get(namespace)
}
