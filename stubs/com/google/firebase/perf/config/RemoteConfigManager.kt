// Stand-in for com.google.firebase.perf.config.RemoteConfigManager (Firebase Performance
// Monitoring, not served by any registry): the shared holder of Performance's remote settings,
// which has none here.
package com.google.firebase.perf.config

class RemoteConfigManager private constructor() {
    companion object {
        private val instance = RemoteConfigManager()

        @JvmStatic
        fun getInstance(): RemoteConfigManager = instance
    }
}
