/*
 * Acts as a one-argument callback whose untyped fields are cast differently by kind. With kind 0
 * it is the block ChannelCopier hands to a channel write: it reads the source into the supplied
 * ByteBuffer and stores the byte count in an IntRef so the caller can stop at end of stream. Any
 * other kind takes a Boolean consent answer. On true it marks the initializer as consented, pushes
 * GDPR and optional child-directed settings to each ad SDK, saves prefs and starts two background
 * setup jobs. On false it reports failure.
 */
package app.monetization

import android.app.Activity
import android.util.Log
import monetization.MonetizationInitializer
import app.network.mapTimeoutException
import app.prefs.getPrefs
import app.request.ChannelDestination
import requests.AdRequestRegistry
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.privacy.model.GDPR
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.ironsource.mediationsdk.IronSource
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.smaato.sdk.core.SmaatoSdk
import com.unity3d.ads.metadata.MetaData
import com.vungle.ads.VunglePrivacySettings
import com.yandex.mobile.ads.common.MobileAds
import io.bidmachine.BidMachine
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import sg.bigo.ads.BigoAdSdk
import sg.bigo.ads.ConsentOptions

// Kind 0 reads the source channel into a buffer; any other kind applies the user's consent to the ad networks.
class ConsentCallback(
    val kind: Int,
    val destination: Any,
    val source: Any,
    val writeChannel: Any,
    val context: Any
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, destination must be a Ref.IntRef, source a ReadableByteChannel,
                // writeChannel a ChannelDestination and context the copying coroutine's context.
                val channel = source as ReadableByteChannel
                val coroutineContext = context as CoroutineContext
                val buffer = value as ByteBuffer
                // read returns -1 at end of stream, which ChannelCopier uses to stop its loop.
                val read = try {
                    channel.read(buffer)
                } catch (cause: Throwable) {
                    var failure = cause
                    // If the job was already cancelled, its cancellation exception replaces the
                    // read error, so a read broken by cancellation surfaces as cancellation; if
                    // asking the job fails, that failure is thrown instead.
                    val cancellation = runCatching { @OptIn(InternalCoroutinesApi::class) coroutineContext.job.takeIf { it.isCancelled }?.getCancellationException() }
                        .onFailure { failure = it }
                        .getOrNull()
                    val error = cancellation ?: failure
                    // Socket timeouts are converted with the destination for context, and every
                    // other chosen error is rethrown unchanged.
                    throw if (error is SocketTimeoutException) {
                        mapTimeoutException(writeChannel as ChannelDestination, error)
                    } else {
                        error
                    }
                }
                (destination as Ref.IntRef).element = read
            }
            else -> {
                // For other kinds, value is the consent answer, destination a
                // MonetizationInitializer, source an Activity, writeChannel a CoroutineScope and
                // context a (Boolean) -> Any? callback.
                val consented = value as Boolean
                val initializer = destination as MonetizationInitializer

                if (consented) {
                    initializer.onConsentDone()
                    AdRequestRegistry.hasConsent = true

                    // children decides whether any child-directed setting is sent, and isForChild
                    // decides which value. With children false none is sent; with children true
                    // and isForChild false, each network is told the audience is not
                    // child-directed.
                    val children = initializer.setChildrenParameters() as Boolean
                    val isForChild = initializer.isForChildren() as Boolean

                    Log.d("MonetizationAppTAG", "passConsent: child param: $children for Child: $isForChild")

                    val activity = source as Activity
                    // Preference writes collect in this editor and are only saved by the apply
                    // near the end of this branch.
                    val prefsEditor = activity.getPrefs().edit()

                    PAGConfig.setGDPRConsent(1)
                    if (children) {
                        if (isForChild) PAGConfig.setChildDirected(1) else PAGConfig.setChildDirected(0)
                    }

                    val mbSdk = MBridgeSDKFactory.getMBridgeSDK()
                    mbSdk.setConsentStatus(activity, 1)
                    if (children) {
                        if (isForChild) mbSdk.setCoppaStatus(activity, true) else mbSdk.setCoppaStatus(activity, false)
                    }

                    VunglePrivacySettings.setGDPRStatus(true, "v1.0.0")
                    if (children) {
                        if (isForChild) VunglePrivacySettings.setCOPPAStatus(true) else VunglePrivacySettings.setCOPPAStatus(false)
                    }

                    IronSource.setConsent(true)
                    InneractiveAdManager.setGdprConsent(true)
                    InneractiveAdManager.setGdprConsentString("consentString")

                    if (children) {
                        if (isForChild) {
                            // Only the child case gets this Inneractive call; in the non-child
                            // case Inneractive receives no COPPA setting.
                            InneractiveAdManager.currentAudienceAppliesToCoppa()
                            IronSource.setMetaData("DT_COPPA", "true")
                        } else {
                            IronSource.setMetaData("DT_COPPA", "false")
                        }
                    }

                    MetaData(activity).apply {
                        set("gdpr.consent", true)
                        commit()
                    }

                    if (children) {
                        if (isForChild) {
                            MetaData(activity).apply {
                                set("user.nonbehavioral", true)
                                commit()
                            }
                            IronSource.setMetaData("UnityAds_coppa", "true")
                        } else {
                            MetaData(activity).apply {
                                set("user.nonbehavioral", false)
                                commit()
                            }
                            IronSource.setMetaData("UnityAds_coppa", "false")
                        }
                    }

                    MobileAds.setUserConsent(true)
                    if (children) {
                        if (isForChild) {
                            MobileAds.setAgeRestrictedUser(true)
                            IronSource.setMetaData("Yandex_COPPA", "true")
                        } else {
                            MobileAds.setAgeRestrictedUser(false)
                            IronSource.setMetaData("Yandex_COPPA", "false")
                        }
                    }

                    // Chartboost gets behavioral consent regardless of the child flags; its COPPA
                    // value goes only through IronSource metadata.
                    Chartboost.addDataUseConsent(activity, GDPR(GDPR.GDPR_CONSENT.BEHAVIORAL))
                    if (children) {
                        if (isForChild) IronSource.setMetaData("Chartboost_Coppa", "true")
                        else IronSource.setMetaData("Chartboost_Coppa", "false")
                    }

                    BigoAdSdk.setUserConsent(activity, ConsentOptions.GDPR, true)
                    if (children) {
                        if (isForChild) BigoAdSdk.setUserConsent(activity, ConsentOptions.COPPA, true)
                        else BigoAdSdk.setUserConsent(activity, ConsentOptions.COPPA, false)
                    }

                    SmaatoSdk.setLgpdConsentEnabled(true)
                    prefsEditor.putString("IABTCF_gdprApplies", "1")
                    BidMachine.setSubjectToGDPR(true)
                    prefsEditor.putString("IABTCF_gdprApplies", "true")

                    if (children) {
                        if (isForChild) BidMachine.setCoppa(true) else BidMachine.setCoppa(false)
                    }

                    BidMachine.setSubjectToGDPR(true)
                    if (children) {
                        if (isForChild) BidMachine.setCoppa(true) else BidMachine.setCoppa(false)
                    }

                    // apply saves the collected preference edits asynchronously, after all SDK
                    // calls above have run.
                    prefsEditor.apply()

                    val scope = writeChannel as CoroutineScope
                    // Both setup jobs run on the IO dispatcher in the given scope with no ordering
                    // between them, so neither setupDefaults nor setupRemote may rely on the other
                    // having finished.
                    scope.launch(Dispatchers.IO) {
                        initializer.setupDefaults(activity)
                    }
                    scope.launch(Dispatchers.IO) {
                        initializer.setupRemote(activity)
                    }
                } else {
                    // On refusal the context callback receives false before onInitFailed runs, and
                    // no SDK settings or prefs are touched.
                    Log.d("MonetizationAppTAG", "initializeMonetization: no consent provided")
                    @Suppress("UNCHECKED_CAST")
                    (context as (Boolean) -> Any?).invoke(false)
                    initializer.onInitFailed()
                }
            }
        }
    }
}
