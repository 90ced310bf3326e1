// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (Firebase Remote
// Config, not served by any registry): fetch timeout and minimum fetch interval, in seconds. The
// builder's members keep the R8 names the callers use: field a is the fetch timeout, a(long) sets
// the minimum fetch interval.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    val fetchTimeoutInSeconds: Long,
    val minimumFetchIntervalInSeconds: Long
) {
    class Builder {
        @JvmField
        var a: Long = 60L
        private var minimumFetchInterval: Long = 12 * 60 * 60L

        fun a(minimumFetchIntervalInSeconds: Long): Builder {
            minimumFetchInterval = minimumFetchIntervalInSeconds
            return this
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(a, minimumFetchInterval)
    }
}
