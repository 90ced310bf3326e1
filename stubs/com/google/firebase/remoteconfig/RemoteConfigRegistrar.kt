// Stand-in for com.google.firebase.remoteconfig.RemoteConfigRegistrar (Firebase Remote Config, not
// served by any registry): registers RemoteConfigComponent with the real FirebaseApp (listed in
// the manifest's ComponentDiscoveryService meta-data, as the real SDK does).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency

class RemoteConfigRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(RemoteConfigComponent::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { container -> RemoteConfigComponent(container.get(Context::class.java)) }
            .build()
    )
}
