/*
 * Builds each lazy value when it is first invoked, either resolving it from the global Koin
 * context or constructing it around the fragment. The result is cast to the caller's T without a
 * check.
 */
package app.permission

import ads.FullScreenAdComponent
import ads.NativeAdPresenter
import ads.config.AdConfigProvider
import ads.placements.AppAdsPlacements
import app.billing.DialogHelper
import app.config.ChatSettings
import app.speech.SpeechRecognizer
import helpers.ClipboardHelper
import org.koin.core.context.GlobalContext

/**
 * Builds BaseFragment's lazily injected values from the Koin graph; [kind] picks the value:
 * 0 AudioRecorder, 1 FullScreenAdComponent, 2 NativeAdPresenter, 3 PermissionChecker,
 * 4 SpeechRecognizer (internet check), 5 AppAdsPlacements, 6 DialogHelper, 7 LanguagesRepository,
 * 8 ChatSettings, 9 ClipboardHelper.
 */
class LazyInitializer<T>(private val fragment: BaseFragment, private val kind: Int) : () -> T {
    /**
     * The cast to T is unchecked because of erasure, so a kind paired with the wrong T fails only
     * where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // GlobalContext.get() needs Koin to be started before the lazy value is first read.
        val koin = GlobalContext.get()
        return (when (kind) {
            0 -> AudioRecorder(fragment)
            1 -> koin.get<FullScreenAdComponent>()
            // requireContext throws if the fragment is not attached when this kind is first read.
            2 -> NativeAdPresenter(fragment.requireContext(), koin.get<AdConfigProvider>(), koin.get<AppAdsPlacements>())
            3 -> PermissionChecker(fragment)
            4 -> SpeechRecognizer(koin.get())
            5 -> koin.get<AppAdsPlacements>()
            6 -> koin.get<DialogHelper>()
            7 -> LanguagesRepository()
            8 -> koin.get<ChatSettings>()
            9 -> ClipboardHelper(koin.get())
            else -> throw IllegalStateException("No value for kind $kind")
        }) as T
    }
}
