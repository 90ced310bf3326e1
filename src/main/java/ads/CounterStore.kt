/*
 * Remembers each placement's default counter. The first call reads "<placement>_default" from
 * remote config, and later calls return the cached value, so any config change after that first
 * read is not seen.
 */
package ads

import ads.config.AdConfigProvider
import android.util.Log

/**
 * Caches per-placement counter values read from the "${placement}_default" remote config key.
 */
class CounterStore(
    val remoteConfigs: AdConfigProvider
) {
    val counters = mutableMapOf<String, Long>()

    fun getDefaultCounter(placement: String): Long {
        val defaultKey = "${placement}_default"
        return counters.getOrPut(placement) {
            remoteConfigs.longValue(defaultKey).also {
                Log.d("AppAdsCounterTAG", "getCounterValue: default counter for $placement $it")
            }
        }
    }

}
