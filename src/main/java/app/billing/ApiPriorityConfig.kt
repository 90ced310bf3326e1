/*
 * Reads the API priority setup from remote config. It logs two counter values, with fallbacks of 1
 * and 0 when no config object exists. It then takes the priorities JSON from remote config, or the
 * currently held default, and parses it into ApiPriorities.apiConfigs.
 */
package app.billing

import android.util.Log
import app.config2.RemoteConfig

object ApiPriorityConfig {

    @JvmStatic fun updateConfig(isDebug:Boolean){
        RemoteConfig.logValue("OverMaxCounter", (RemoteConfig.firebaseConfig?.getLong("OverMaxCounter") ?: 1L).toString())
        RemoteConfig.logValue("OverStartCounter", (RemoteConfig.firebaseConfig?.getLong("OverStartCounter") ?: 0L).toString())



        val initialApiPriorities = ApiPriorities.defaultApiJson

        var apiPriorities =
            RemoteConfig.firebaseConfig?.getString("defaultApiPrioritiesJson") ?: initialApiPriorities

        RemoteConfig.logValue("defaultApiPrioritiesJson", apiPriorities)
        // Writing the value back means a later call with no config object falls back to the last
        // fetched JSON, not the starting default.
        ApiPriorities.defaultApiJson = apiPriorities


        val jsonArray = ApiPriorities.parsePriorities(apiPriorities)
        ApiPriorities.apiConfigs = jsonArray


        Log.d("parsePrioritiesJson", "assignConfig: $isDebug")
        Log.d("parsePrioritiesJson", "ainternal iApiPriorities = ${ApiPriorities.apiConfigs}")
    }
}
