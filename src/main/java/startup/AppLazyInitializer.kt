package startup

import ads.FullScreenAdComponent
import ads.NativeAdManager
import ads.config.AdConfigProvider
import app.config.ChatSettings
import com.ai.languagetranslator.MyApp
import org.koin.core.context.GlobalContext
import tracking.AnalyticsTracker

/**
 * Initializer of MyApp's lazy values; [kind] picks the value. The values come from the Koin graph
 * started in MyApp.onCreate, so they may be read only after it.
 */
class AppLazyInitializer(private val app: MyApp, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> GlobalContext.get().get<AnalyticsTracker>()
        1 -> GlobalContext.get().get<FullScreenAdComponent>()
        3 -> GlobalContext.get().get<AdConfigProvider>()
        4 -> GlobalContext.get().get<ChatSettings>()
        5 -> GlobalContext.get().get<NativeAdManager>()
        else -> throw IllegalArgumentException("No initializer for kind $kind")
    }
}
