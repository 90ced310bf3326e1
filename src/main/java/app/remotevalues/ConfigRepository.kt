package app.remotevalues

import app.billing.ApiPriorities
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent

/**
 * The in-app defaults of the remote values; load() hands them to remote config. Every ad placement
 * is on, each native layout key names the layout its callers fall back to, and each interstitial
 * counter starts one short of its limit, so the first entry requests an ad and the next ones count.
 * The ad strategies themselves ("splash_ad_json", "app_open_ad_json", the group types) default to
 * the presets in `presets`.
 */
class ConfigRepository {
    private val placements = listOf(
        "SplashPageInterEnable", "SplashPageBannerEnable", "AppOpenAdEnabled",
        "LanguagePageNativeEnable", "LanguagePageNativeUpdateEnable", "LanguageSplashAdConsume",
        "OnBoardingNativeEnable", "OnBoardingNativeEnable1", "OnBoardingNativeEnable2",
        "OnBoardingNativeEnable3", "OnboardingSplashAdConsume", "OnboardingInterstitial",
        "MainPageNativeEnable", "MainPageBannerEnable", "ExitDialogNativeEnable",
        "HomeTranslateTabInterEnable", "HomeConversationTabInterEnable", "HomeCameraTabInterEnable",
        "HomeAiChatTabInterEnable", "MainLangBox1InterEnable", "MainLangBox2InterEnable",
        "TransLangBox1InterEnable", "TransLangBox2InterEnable", "LanguageTranslatePageNativeEnable",
        "TranslationPageNativeEnable", "TranslateButtonInterEnable", "TranslateBackInterEnable",
        "FullScreenTransPageNativeEnable", "FeedBackDialogNativeEnable",
        "ConversationPageNativeEnable", "ConversationMicMeInterEnable", "ConversationMicOtherInterEnable",
        "MoreFeaturePageNative", "DictionaryPageInterEnable", "DictionaryPageNativeEnable",
        "DictionarySearchInterEnable", "DictionaryBackInterEnable", "PhrasesPageInterEnable",
        "PhrasesPageBannerEnable", "PhrasesTabsInterEnable", "PhrasesBackInterEnable",
        "PhrasesListPageNativeEnable", "PhrasesDetailPageNativeEnable", "FileTransPageInterEnable",
        "FileTransPageBannerEnable", "FileBackInterEnable", "AiCharacterPageNativeEnable",
        "AiCharacterBackInterEnable", "AiChatSendBtnInterEnable", "AiChatPageBannerEnable",
        "SettingBackInterEnable", "PremiumBackInterEnable",
    )

    private val nativeTypes = mapOf(
        "LanguagePageNativeEnable_Type" to "LARGE_CTA_LARGE",
        "LanguagePageNativeUpdateEnable_Type" to "LARGE_CTA_LARGE",
        "OnBoardingNativeEnable_Type" to "SPLIT_CTA_LARGE",
        "MainPageNativeEnable_Type" to "LARGE_CTA_LARGE",
        "ExitDialogNativeEnable_Type" to "LARGE_CTA_LARGE",
        "LanguageTranslatePageNativeEnable_Type" to "LARGE_CTA_LARGE",
        "TranslationPageNativeEnable_Type" to "LARGE_CTA_LARGE",
        "FullScreenTransPageNativeEnable_Type" to "SPLIT_CTA_SMALL",
        "FeedBackDialogNativeEnable_Type" to "SPLIT_CTA_SMALL",
        "ConversationPageNativeEnable_Type" to "SMALL_CTA_LARGE",
        "MoreFeaturePageNative_Type" to "LARGE_CTA_LARGE",
        "DictionaryPageNativeEnable_Type" to "SMALL_CTA_SMALL",
        "PhrasesListPageNativeEnable_Type" to "SPLIT_CTA_SMALL",
        "PhrasesDetailPageNativeEnable_Type" to "LARGE_CTA_LARGE",
        "AiCharacterPageNativeEnable_Type" to "LARGE_CTA_LARGE",
    )

    val defaults: Map<String, Any> = placements.associateWith { true } + nativeTypes + mapOf(
        "LangSessionValue" to 1L,
        "OnBoardingSessionValue" to 1L,
        // interstitial counters: limit, and the value each starts at
        "main_counter" to 3L,
        "main_counter_default" to 2L,
        "translation_counter" to 3L,
        "translation_counter_default" to 2L,
        // ad loading: seconds the splash counts, ms an instant ad may take, the loading dialog's
        // seconds, the repeat back-off (first ms, growth, cap in seconds)
        "splash_counter" to 5L,
        "instant_ad_timeout" to 8000L,
        "ad_loading_dialog_delay" to 1.0,
        "initial_repeat_delay" to 5000L,
        "repeat_delay_multiplier" to 2.0,
        "max_repeat_delay" to 60L,
        "is_for_children" to false,
        "set_children_parameters" to false,
        // AI chat
        "defaultApiPrioritiesJson" to ApiPriorities.defaultApiJson,
        "OverMaxCounter" to 1L,
        "OverStartCounter" to 0L,
    )

    fun load() {
        FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase").setDefaultsAsync(defaults)
    }
}
