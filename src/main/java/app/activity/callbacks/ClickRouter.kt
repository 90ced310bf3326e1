/*
 * Routes a click to one of many handlers chosen by kind, casting target to the type that kind
 * expects; a mismatched pairing throws ClassCastException at the cast. Kinds 0 to 7 drive app
 * screens (back navigation, clearing language searches, camera controls), and kinds 11 to 18 drive
 * text-field helpers, dialogs and an overflow popup. The remaining kinds hand the click straight
 * to a method on the target's own class. Nothing is stored between clicks, so each call depends
 * only on target, kind and the clicked view.
 */
package app.activity.callbacks

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.hardware.Camera
import android.text.method.PasswordTransformationMethod
import android.util.Pair
import android.view.View
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.activity.AiCharacterActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageAppActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LanguageTranslateActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.LoadFragmentsActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.chartboost.sdk.impl.o5_2
import com.five_corp.ad.internal.view.L_2
import com.five_corp.ad.internal.view.c_2
import com.google.android.material.datepicker.m_2
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate
import com.smaato.sdk.core.ui.WatermarkImageButton
import com.smaato.sdk.nativead.view.NativeAdRendererImpl
import com.smaato.sdk.nativead.view.RendererHelper
import com.smaato.sdk.richmedia.widget.ClosableView
import com.yandex.div.core.view2.Div2View
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import io.bidmachine.media3.ui.PlayerControlView
import kotlin.text.trim
import app.analytics.Analytics
import app.camera.PictureCallbackAdapter
import app.camera.ShutterCallbackAdapter
import app.capture.CaptureResultHandler
import app.conversation.CameraFragment
import app.conversation.FullScreenFragment
import app.conversation.PhrasesFragment
import app.conversation.PhraseListFragment
import camera.CameraShutterCallback
import app.div.OverflowItem
import app.menu.PopupHelper
import app.overflow.OverflowItemClickListener
import app.overflow.OverflowMenuListener
import app.popup.PopupHolder
import app.textfield.ClearTextDelegate
import app.textfield.DropdownDelegate
import app.textfield.PasswordToggleDelegate
import app.billing.CommonUtils
import app.billing.DialogHelper

class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as AiCharacterActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (target as CropperActivity).onBackPressedDispatcher.onBackPressed()
            2 -> {
                val languageActivity = target as LanguageAppActivity

                // setText(null) leaves the field empty, so the trimmed query passed to filter is
                // "" and the adapter is asked to filter with no search text.
                languageActivity.binding.searchInput.setText(null)

                languageActivity.adapter.filter(languageActivity.binding.searchInput.text.toString().trim())
            }
            3 -> {
                val translateActivity = target as LanguageTranslateActivity

                // Same as kind 2, but for the translate screen's search field and adapter.
                translateActivity.binding.searchInput.setText(null)

                translateActivity.adapter.filter(translateActivity.binding.searchInput.text.toString().trim())
            }
            4 -> (target as FullScreenFragment).mContext.onBackPressedDispatcher.onBackPressed()
            5 -> {
                val fragment = target as CameraFragment

                val cameraBinding = fragment.binding
                // This one listener serves several camera views, so the view id picks the action;
                // an id not listed below does nothing.
                val id = view.id

                when (id) {
                    R.id.actionView7 -> {
                        Analytics.log("camera_image_select_click")
                        try {
                            // A null launcher skips the launch. Failures, such as no app being
                            // able to handle ACTION_GET_CONTENT for images, are swallowed.
                            fragment.pickImageLauncher?.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                        } catch (_: Exception) {
                        }
                    }
                    R.id.actionView4 -> {
                        Analytics.log("camera_capture_click")
                        // A missing camera permission triggers a request, but the capture attempt
                        // below still runs in the same click, and any exception from it is
                        // swallowed.
                        if (!CommonUtils.hasPermission(
                                fragment.mContext,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            fragment.requestCameraPermission()
                        }
                        try {
                            // A null camera source, or a source without an open camera, means no
                            // picture is taken and nothing is reported.
                            fragment.cameraSource?.let { cs ->
                                val shutterHandler = CameraShutterCallback().also { it.fragment = fragment }
                                val pictureHandler = CaptureResultHandler(2, cameraBinding, fragment)
                                // The camera may only be used while holding the camera source's lock
                                synchronized(cs.lock) {
                                    val camera: Camera? = cs.camera
                                    if (camera != null) {
                                        // The adapters route the camera API callbacks to
                                        // CameraShutterCallback and to CaptureResultHandler kind
                                        // 2. The raw and postview callbacks are passed as null, so
                                        // only the shutter and JPEG callbacks fire.
                                        val shutterCallback = ShutterCallbackAdapter()
                                        shutterCallback.delegate = shutterHandler
                                        val pictureCallback = PictureCallbackAdapter(cs)
                                        pictureCallback.delegate = pictureHandler
                                        camera.takePicture(shutterCallback, null, null, pictureCallback)
                                    }
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }


                    R.id.actionView2      -> {
                        Analytics.log("camera_flash_select_click")
                        try {
                            // Only the exact mode "off" switches to "torch". Any other mode goes
                            // to the else branch, and so does a null camera source, because null
                            // never equals "off". In that branch the ?. call does nothing for a
                            // null source, but the icon still changes to the off image.
                            if (fragment.cameraSource?.flashMode == "off") {
                                fragment.binding.flashButton.setImageResource(
                                    R.drawable.ic_flash_on
                                )
                                fragment.cameraSource?.setFlashMode("torch")
                            } else {
                                fragment.binding.flashButton.setImageResource(
                                    R.drawable.ic_flash_off
                                )
                                fragment.cameraSource?.setFlashMode("off")
                            }
                        } catch (_: Exception) {
                        }
                    }
                    R.id.actionView3      -> {
                        // The temp copy is needed because the source assignment overwrites the old source
                        // first. Both refreshes run so both labels show the swapped pair.
                        val temp = CommonUtils.sourceLang
                        CommonUtils.sourceLang = CommonUtils.targetLang
                        CommonUtils.targetLang = temp
                        fragment.updateSourceLanguageLabel()
                        fragment.updateTargetLanguageLabel()
                    }

                    R.id.actionView1      -> try {
                        fragment.mContext
                            .onBackPressedDispatcher
                            .onBackPressed()
                    } catch (_: Exception) {
                    }

                    R.id.rlLayout2        -> try {
                        // The load_fragment extra set to "setting_fragment" is the only input
                        // given to the opened activity; launch failures are swallowed.
                        fragment.mContext.startActivity(
                            Intent(
                                fragment.mContext,
                                LoadFragmentsActivity::class.java
                            ).putExtra(
                                "load_fragment",
                                "setting_fragment"
                            )
                        )
                    } catch (_: Exception) {
                    }

                    R.id.rlPremium        -> try {
                        fragment.mContext.startActivity(
                            Intent(
                                fragment.mContext,
                                PremiumActivity::class.java
                            )
                        )
                    } catch (_: Exception) {
                    }
                }
            }
            6 -> (target as PhraseListFragment).mContext.onBackPressedDispatcher.onBackPressed()
            7 -> (target as PhrasesFragment).mContext.onBackPressedDispatcher.onBackPressed()
            // Kinds 8, 9, 10 and 17 pass the click to methods of the target's own classes. Kind 9
            // casts its target to a Pair rather than to an instance of that class.
            8 -> (target as L_2).a(view)
            9 -> c_2.a(target as Pair<*, *>, view)
            10 -> (target as c_2).a(view)
            11 -> {
                val clearText = target as ClearTextDelegate

                // With no edit text attached, nothing is cleared and refreshState is not called.
                clearText.editText?.let { et ->
                    et.text?.clear()
                    clearText.refreshState()
                }
            }
            12 -> (target as DropdownDelegate).handleClick()
            13 -> {
                val passwordToggle = target as PasswordToggleDelegate
                passwordToggle.editText?.let { etPass ->
                    val pos = etPass.selectionEnd
                    // A field that is currently masked becomes plain text; any other state,
                    // including no transformation at all, becomes masked.
                    if (passwordToggle.editText != null && passwordToggle.editText?.transformationMethod is PasswordTransformationMethod) {

                        etPass.transformationMethod = null
                    } else {

                        etPass.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (pos >= 0)
                        etPass.setSelection(pos)

                    passwordToggle.refreshState()
                }
            }
            // The target is a callback that receives true on every click.
            14 -> (target as ((Boolean) -> Unit))(true)
            15 -> (target as Dialog).dismiss()
            // If the helper holds no dialog, the ?. call skips the cancel.
            16 -> (target as DialogHelper).dialog?.cancel()
            17 -> o5_2.a(target as o5_2, view)
            18 -> {
                val holder = target as PopupHolder
                // A new popup anchored to the clicked view is built on each click; the holder
                // passed in only supplies the overflow listener.
                val popup = PopupHolder(view.context, view)
                val listener = holder.delegate as OverflowMenuListener?
                if (listener != null) {
                    val bindingContext = listener.bindingContext
                    val divView: Div2View = bindingContext.divView
                    val menu = popup.menu
                    val iterator = listener.items.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next() as OverflowItem
                        // The position is the menu's size before this add, so the first item gets
                        // 0 and the third gets 2, matching each item's index in listener.items.
                        val position = menu.items.size
                        val text = item.text
                        val resolver = bindingContext.resolver
                        // Every entry is added with group, id and order 0, so entries are told
                        // apart only by their click listener and its position.
                        menu.add(
                            0,
                            0,
                            0,
                            text.evaluate(resolver) as CharSequence
                        ).clickListener = OverflowItemClickListener(divView, item, resolver, listener.actionHandler, position)
                    }
                }
                // With no listener the popup is still shown, just with no entries.
                val helper = popup.delegate as PopupHelper
                // A popup that is already showing is left as it is; a popup with no anchor throws
                // instead of showing.
                if (!helper.isShowing()) {
                    if (helper.anchor == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    helper.show(0, 0, false, false)
                }
            }
            // Kinds 19 and 21 to 28 forward the click to methods of the target's classes. The else
            // branch below does the same for every kind above 28 and for any other unlisted value,
            // such as a negative one.
            19 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            20 -> {
                (target as m_2).c()
                throw NullPointerException()
            }
            21 -> SmaatoSdkViewDelegate.b(target as SmaatoSdkViewDelegate, view)
            22 -> WatermarkImageButton.a(target as WatermarkImageButton, view)
            23 -> NativeAdRendererImpl.b(target as NativeAdRendererImpl, view)
            24 -> RendererHelper.b(view, target as Runnable)
            25 -> ClosableView.a(target as ClosableView, view)
            26 -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, view)
            27 -> PlayerControlView.b(target as PlayerControlView, view)
            28 -> PlayerControlView.a_2.f(target as PlayerControlView.a_2, view)
            else -> PlayerControlView.d_2.a(target as PlayerControlView.d_2, view)
        }
    }
}
