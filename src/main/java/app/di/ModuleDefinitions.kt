/*
 * Builds the object for one Koin definition, chosen by the index fixed at construction. Each
 * invoke runs inside the Koin scope, so the get() calls resolve their dependencies from the same
 * graph. The branches return dispatchers, system services, shared objects, view models, DAOs and
 * other app classes. Any index without a branch of its own falls through to the fade-in animation.
 */
package app.di

import ads.BannerAdLoader
import ads.CounterStore
import ads.NativeAdManager
import ads.config.AdConfigProvider
import ads.config.AdConfigSource
import ads.placements.AppAdsPlacements
import android.content.ClipboardManager
import android.content.Context
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import api.Translator
import app.billing.ApiPriorityConfig
import app.billing.BillingManager
import app.config.ChatSettings
import app.config.RemoteConfigUiManager
import app.config2.RemoteConfig
import app.main2.ChatHistoryViewModel
import app.managers.SessionManager
import app.main2.OptionsProvider
import app.main2.SpeechViewModel
import app.main2.SpeechViewModel2
import app.main2.SplashViewModel
import app.main2.TextRecognitionViewModel
import app.main2.TranslatorViewModel
import app.main2.WordListViewModel
import app.main2.WordSearchViewModel
import app.translator.TranslatorPrefs
import com.ai.languagetranslator.feature_translator.data.local.AppDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import runnables.AdEventCallbacks
import tracking.AnalyticsTracker
import w3.ApiClient

/** Koin definitions of ConfigLambda case 12; [id] selects the type it builds (see the labels there). */
class ModuleDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        // when matches by value, so branch order does not matter: 8 is listed above 7 and still
        // yields RemoteConfigUiManager for 8.
        when (index) {
            // The dispatcher Translator's requests run on.
            0 -> Dispatchers.IO
            // The cast throws if the system service is null or of another type, and the same holds
            // for 7.
            1 -> get<Context>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Object declarations are returned as they stand, so every resolution gives the one
            // instance; likewise 3 and 6.
            2 -> ApiPriorityConfig
            3 -> ApiClient
            4 -> AdEventCallbacks.EMPTY
            5 -> SessionManager()
            6 -> RemoteConfig
            8 -> RemoteConfigUiManager()
            7 -> get<Context>().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            9 -> SpeechViewModel2()
            // The DAO branches (10, 17, 21, 27) need AppDataBase to resolve from the graph first.
            10 -> get<AppDataBase>().translationDao()
            // Koin infers the three arguments from the types of ChatViewModel's constructor
            // parameters.
            11 -> app.main2.ChatViewModel(get(), get(), get())
            12 -> TranslatorViewModel(get<Translator>())
            13 -> SpeechViewModel(get<ChatSettings>())
            14 -> SplashViewModel(get<NativeAdManager>(), get<AdConfigProvider>())
            15 -> WordSearchViewModel(get<ApiClient>())
            16 -> BannerAdLoader(get<AdConfigProvider>(), get<AppAdsPlacements>())
            17 -> ChatHistoryViewModel(get<AppDataBase>().conversationDao())
            18 -> WordListViewModel(get<ApiClient>())
            19 -> TextRecognitionViewModel()
            20 -> OptionsProvider()
            21 -> get<AppDataBase>().conversationDao()
            22 -> CounterStore(get<AdConfigProvider>())
            23 -> AdConfigSource(get<AdConfigProvider>())
            24 -> AppAdsPlacements()
            25 -> AnalyticsTracker(get<Context>())
            26 -> TranslatorPrefs(get<Context>())
            27 -> get<AppDataBase>().chatDao()
            // BillingManager gets a new MainScope and a TranslatorPrefs built here, not the one
            // definition 26 provides.
            28 -> BillingManager(get<Context>(), MainScope(), TranslatorPrefs(get<Context>()))
            // 29: the platform fade-in.
            else -> AnimationUtils.loadAnimation(get<Context>(), android.R.anim.fade_in)
        }
    }
}
