// Stand-in for com.applovin.sdk.AppLovinSdkInitializationConfiguration (AppLovin SDK, not served by
// any registry): the SDK key and mediation provider AppLovinSdk.initialize starts with.
package com.applovin.sdk

import android.content.Context

class AppLovinSdkInitializationConfiguration private constructor(
    val sdkKey: String,
    val mediationProvider: String?,
) {
    class Builder internal constructor(private val sdkKey: String) {
        private var mediationProvider: String? = null

        fun setMediationProvider(provider: String): Builder {
            mediationProvider = provider
            return this
        }

        fun build(): AppLovinSdkInitializationConfiguration =
            AppLovinSdkInitializationConfiguration(sdkKey, mediationProvider)
    }

    companion object {
        @JvmStatic
        fun builder(sdkKey: String, context: Context): Builder = Builder(sdkKey)
    }
}
