/*
 * Gives subclasses a host activity and a set of shared helpers. Each helper is a synchronized lazy
 * property built by a LazyInitializer bound to this fragment and its own index. Nothing is created
 * until it is first read, and each value is built only once, even under concurrent access.
 * onAttach must run before mContext, or anything that reads it, is used.
 */
package app.permission

import ads.placements.AppAdsPlacements
import app.config.ChatSettings
import helpers.ClipboardHelper
import ads.FullScreenAdComponent
import ads.NativeAdPresenter
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.billing.DialogHelper
import app.analytics.Analytics

abstract class BaseFragment : Fragment() {
    /**
     * Because it is lateinit, reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: FragmentActivity
    val speechRecognizer: app.speech.SpeechRecognizer by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LazyInitializer(
            this, 4
        )
    )
    val preferenceStore: AppAdsPlacements by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(
            this, 5
        )
    )
    val permissionDialog: DialogHelper by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(
            this, 6
        )
    )
    private val languageRepository: LanguagesRepository by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(
            this, 7
        )
    )
    val translationService: ChatSettings by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(
            this, 8
        )
    )
    val translatorRepository: ClipboardHelper by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(
            this, 9
        )
    )
    val cameraHelper: FullScreenAdComponent by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(
            this, 1
        )
    )
    val userRepository: NativeAdPresenter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(
            this, 2
        )
    )
    private val permissionChecker: PermissionChecker by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(
            this, 3
        )
    )
    private val audioRecorder: AudioRecorder by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(
            this, 0
        )
    )

    /**
     * Final so subclasses cannot skip storing the host; the cast throws if the fragment sits in
     * anything other than a FragmentActivity. The back-press handler is registered with the
     * activity as lifecycle owner, so the dispatcher drops it when that activity is destroyed.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // Use FragmentActivity as the host context
        mContext = activity as FragmentActivity

        // Handle back press
        mContext.onBackPressedDispatcher.addCallback(mContext, BackPressHandler(this, 1))
    }

    abstract fun initViews()

    fun logMessage(message: String) {
        Analytics.log(message)
    }
}
