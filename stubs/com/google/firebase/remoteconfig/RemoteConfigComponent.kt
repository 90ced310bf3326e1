// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (Firebase Remote Config, not
// served by any registry): one FirebaseRemoteConfig per namespace. FirebaseApp gets it through
// RemoteConfigRegistrar.
package com.google.firebase.remoteconfig

import android.content.Context

class RemoteConfigComponent(private val context: Context) {
    private val configs = HashMap<String, FirebaseRemoteConfig>()

    @Synchronized
    fun get(namespace: String): FirebaseRemoteConfig =
        configs.getOrPut(namespace) { FirebaseRemoteConfig(context, namespace) }
}
