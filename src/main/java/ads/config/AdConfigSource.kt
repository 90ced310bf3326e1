package ads.config

import android.util.Log
import com.mobile.monetization.admob.models.AdStrategyModel
import com.mobile.monetization.admob.models.AppAdsConfig
import kotlinx.serialization.json.Json

/**
 * The app's ad configuration: each placement's strategy from its remote JSON, or the in-app
 * default when the remote value is empty or unreadable.
 */
class AdConfigSource(@JvmField val configProvider: AdConfigProvider) {

    private val json = Json { ignoreUnknownKeys = true }

    private val config: AppAdsConfig by lazy { AdConfigSupplier(this, 0).invoke() as AppAdsConfig }

    fun appConfig(): AppAdsConfig = config

    fun resolve(default: AdStrategyModel, remoteJson: () -> Any?, name: String): AdStrategyModel {
        val text = remoteJson() as String?
        if (text.isNullOrBlank()) return default
        return try {
            json.decodeFromString(AdStrategyModel.serializer(), text)
        } catch (e: Exception) {
            Log.e("AdConfigSourceTAG", "resolve: bad remote config for $name", e)
            default
        }
    }
}
