/*
 * Routes callbacks from ad, billing, messaging, transport and media SDKs into one class. Each
 * instance wraps a target and an integer kind, and every callback casts target to the type it
 * expects and forwards to it. kind picks a branch only in onComplete, onPaidEvent, onSuccess and
 * test. Beyond forwarding, the class posts gzipped JSON over HTTP, reads dropped-event counts
 * inside a database transaction, turns a messaging Bundle into a registration id and converts
 * microseconds to a clamped sample index.
 */
package monetization

import app.backend.HttpRequest
import app.backend.TransportBackend
import app.billing.BillingManager
import app.callbacks.Listener
import app.cursor.CursorHandler
import app.function.Mapper
import app.histogram.ParsingHistogramReporter
import app.json.JsonEncoderConfig
import app.json.JsonObjectEncoder
import app.logging.TransportLog
import app.media.StreamMetadata
import app.media.TimestampConverter
import app.metrics.ClientMetrics
import app.model.LogResponse
import app.persistence.SQLiteEventStore
import app.conversation.ActionHandler
import app.revenue.AdRevenue
import app.rewarded.RewardedAdListener
import app.sync.GuardedAction
import app.util.MathUtil
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.applovin.impl.tl
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.chartboost.sdk.impl.w1_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.A_2
import com.google.firebase.messaging.p_2
import com.google.firebase.messaging.y_2
import com.ironsource.adapters.yandex.YandexAdapter
import com.my.target.ads.BaseInterstitialAd
import com.my.target.l_2
import com.my.target.s4_2
import com.my.target.t
import com.my.tracker.obfuscated.b3_2
import com.my.tracker.obfuscated.f0_2
import com.my.tracker.obfuscated.j0_2
import com.my.tracker.obfuscated.m2_2
import com.my.tracker.obfuscated.n0_2
import com.my.tracker.obfuscated.o0_2
import com.my.tracker.obfuscated.q_2
import com.my.tracker.obfuscated.r2_2
import com.smaato.sdk.core.network.ConnectionStatusWatcher
import com.smaato.sdk.core.network.NetworkStateMonitor
import com.smaato.sdk.core.ub.AdMarkup
import com.smaato.sdk.core.ub.UbCache
import com.smaato.sdk.core.ub.UbId
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastResult
import com.smaato.sdk.video.vast.model.Tracking
import com.smaato.sdk.video.vast.tracking.VastEventTracker
import com.vungle.ads.internal.platform.AndroidPlatform
import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView
import com.yandex.div.internal.widget.indicator.PagerIndicatorView
import com.yandex.mobile.ads.common.InitializationListener
import android.content.Intent
import android.os.Bundle
import android.util.Log
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.inject.Provider

/**
 * A target that does not match the callback being invoked fails with ClassCastException only when
 * that callback runs, not at construction; in the kind-driven callbacks, any kind outside the
 * listed cases takes the else branch and its cast.
 */
class Dispatcher(
    val target: Any,
    val kind: Int
) : AppLovinSdk.SdkInitializationListener, ProductDetailsResponseListener,
    OnSuccessListener<Any?>, Listener, ConnectionStatusWatcher.Callback, TimestampConverter, OnPaidEventListener,
    OnUserEarnedRewardListener, Mapper<Any?, Any?>, com.applovin.impl.sdk.c_2.b_2, Continuation<Any?, Any?>,
    OnCompleteListener<Any?>, InitializationListener, l_2.b_2, q_2, SkuDetailsResponseListener, f0_2.c_2,
    Predicate<Any?>, NonNullConsumer<Any?>, Provider<Any>, GuardedAction<Any?> {

    /**
     * Passes the target as the first argument to a static function of its class, together with the
     * value.
     */
    override fun a(value: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.d(target as com.applovin.impl.sdk.d_2, value)
    }

    /**
     * The result must be a VastResult; BlockingQueue.add throws IllegalStateException rather than
     * waiting when a bounded queue is full.
     */
    override fun accept(result: Any?) {
        (target as BlockingQueue<Any?>).add(result as VastResult)
    }

    /**
     * The ad must be a tl, or the cast fails before the static mapping runs.
     */
    override fun apply(ad: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.V(target as com.applovin.impl.sdk.ad.d_2, ad as tl)
    }

    /**
     * Sends one POST and reduces the reply to a status code, an optional redirect URL and a
     * next-request delay in milliseconds, which stays 0 unless a 200 body supplies it.
     */
    @Throws(IOException::class)
    fun postRequest(request: Any?): app.transport.HttpResponse {
        val httpRequest = request as HttpRequest
        val backend = target as TransportBackend
        val url = httpRequest.url
        val name = TransportLog.tag("CctTransportBackend")
        // Level 4 is Log.INFO, so the URL is logged only when INFO is enabled for the transport
        // tag.
        if (Log.isLoggable(name, 4)) {
            Log.i(name, String.format("Making request to: %s", url))
        }
        val httpURLConnection = httpRequest.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.readTimeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically, so 301, 302 and 307 reach the caller together
        // with their Location header below.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = httpRequest.apiKey
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Only writing the gzipped body maps failures to 500/400; reading the response may throw
        try {
            // The nested use blocks close the gzip stream first, which writes its trailer, and
            // then the connection stream; the writer is flushed before that so no buffered JSON is
            // lost.
            httpURLConnection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val encoder = backend.encoder
                    val body = httpRequest.body
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = encoder.config as JsonEncoderConfig
                    // A new encoder is built for each request from the backend's object and value
                    // encoders, its fallback and its null-handling flag, and it writes straight
                    // into the gzip stream.
                    val jsonEncoder = JsonObjectEncoder(
                        bufferedWriter,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    jsonEncoder.add(body)
                    jsonEncoder.finish()
                    jsonEncoder.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so they
            // must be caught before the general IOException clause; otherwise they would be
            // reported as 400 instead of 500.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return app.transport.HttpResponse(500, null, 0L)
        } catch (e2: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return app.transport.HttpResponse(500, null, 0L)
        } catch (e3: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return app.transport.HttpResponse(400, null, 0L)
        } catch (e4: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e4)
            return app.transport.HttpResponse(400, null, 0L)
        }
        val responseCode: Int = httpURLConnection.responseCode
        val name2 = TransportLog.tag("CctTransportBackend")
        if (Log.isLoggable(name2, 4)) {
            Log.i(name2, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        // For example, a 307 yields HttpResponse(307, the Location URL, 0), a 404 yields (404,
        // null, 0), and only a 200 reaches the body parser.
        return if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            app.transport.HttpResponse(responseCode, URL(httpURLConnection.getHeaderField("Location")), 0L)
        } else if (responseCode != 200) {
            app.transport.HttpResponse(responseCode, null, 0L)
        } else {
            val inputStream = httpURLConnection.getInputStream()
            inputStream.use {
                // The body is unzipped only when the server labels it gzip; otherwise the raw
                // stream is parsed.
                val stream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    val nextRequestMillis = LogResponse.parse(BufferedReader(InputStreamReader(stream))).nextRequestMillis
                    app.transport.HttpResponse(responseCode, null, nextRequestMillis)
                }
            }
        }
    }

    /**
     * Reapplies the indicator's current parameters b when they are set; a null b leaves the view
     * unchanged.
     */
    fun refresh() {
        PagerIndicatorView.g
        (target as DivPagerIndicatorView).let { divPagerIndicatorView ->
            divPagerIndicatorView.b?.let { params ->
                divPagerIndicatorView.a(params)
            }
        }
    }

    /**
     * Reads every row of log_event_dropped inside a transaction and returns what withCursor
     * produces from the CursorHandler, which gets the store, the map and the builder.
     */
    override fun execute(): Any? =
        (target as SQLiteEventStore).let { eventStore ->
            ClientMetrics.STATE
            // d and g are set to null, f to an empty list and c to an empty string before the
            // handler receives the builder.
            val builder = p_2(9, false)
            builder.d = null
            builder.f = ArrayList<Any?>()
            builder.g = null
            builder.c = ""
            val map = HashMap<Any?, Any?>()
            val database = eventStore.getDatabase()
            database.beginTransaction()
            try {
                (SQLiteEventStore.withCursor(
                    database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                    CursorHandler(eventStore, map, builder, 9)
                ) as ClientMetrics).also {
                    // The transaction is marked successful only after withCursor returns normally;
                    // endTransaction in finally then commits, while a thrown exception leaves it
                    // unmarked and it is rolled back.
                    database.setTransactionSuccessful()
                }
            } finally {
                database.endTransaction()
            }
        }

    /**
     * The cast runs on each get, so a target of another type fails when the value is requested
     * rather than when the provider is created.
     */
    override fun get(): Any = target as ParsingHistogramReporter

    /**
     * kind 14 passes the target Intent on, 15 calls trySetResult(null) on the target's b, and 16
     * cancels the future without interrupting a task that is already running; any other kind hands
     * the task to the target's handler.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            14 -> y_2.a(target as Intent)
            15 -> (target as A_2).b.trySetResult(null)
            16 -> (target as ScheduledFuture<*>).cancel(false)
            else -> j0_2.b_2.b(target as j0_2.c_2, task)
        }
    }

    override fun onConnectionStateChanged() {
        NetworkStateMonitor.a(target as NetworkStateMonitor)
    }

    override fun onInitializationCompleted() {
        YandexAdapter.a(target as YandexAdapter)
    }

    /**
     * kind 7 reports an app open ad, 8 an interstitial and any other kind a rewarded ad. Each
     * branch copies whichever of the three mediation extras are present into an insertion-ordered
     * map and reports the paid value with the ad unit id and a format label. Nothing is reported
     * while AdRevenue.tracker is null.
     */
    override fun onPaidEvent(adValue: AdValue) {
        when (kind) {
            7 -> (target as AppOpenAd).let { appOpenAd ->
                val extras = appOpenAd.responseInfo.responseExtras
                val map = LinkedHashMap<String, String>()
                // Absent extras are skipped rather than stored as empty, so with only the group
                // name set the map holds one entry.
                extras.getString("mediation_group_name")?.let { map["mediation_group_name"] = it }
                extras.getString("mediation_ab_test_name")?.let { map["mediation_ab_test_name"] = it }
                extras.getString("mediation_ab_test_variant")?.let { map["mediation_ab_test_variant"] = it }
                AdRevenue.tracker?.let { tracker ->
                    val adUnitId = appOpenAd.adUnitId
                    appOpenAd.responseInfo.loadedAdapterResponseInfo
                    com.bumptech.glide.d_2.E(
                        tracker,
                        adValue,
                        map,
                        adUnitId,
                        "APP_OPEN"
                    )
                }
            }
            8 -> (target as InterstitialAd).let { interstitialAd ->
                val extras = interstitialAd.responseInfo.responseExtras
                val map = LinkedHashMap<String, String>()
                extras.getString("mediation_group_name")?.let { map["mediation_group_name"] = it }
                extras.getString("mediation_ab_test_name")?.let { map["mediation_ab_test_name"] = it }
                extras.getString("mediation_ab_test_variant")?.let { map["mediation_ab_test_variant"] = it }
                AdRevenue.tracker?.let { tracker ->
                    val adUnitId = interstitialAd.adUnitId
                    interstitialAd.responseInfo.loadedAdapterResponseInfo
                    com.bumptech.glide.d_2.E(
                        tracker,
                        adValue,
                        map,
                        adUnitId,
                        "INTERSTITIAL"
                    )
                }
            }
            else -> (target as RewardedAd).let { rewardedAd ->
                val extras = rewardedAd.responseInfo.responseExtras
                val map = LinkedHashMap<String, String>()
                extras.getString("mediation_group_name")?.let { map["mediation_group_name"] = it }
                extras.getString("mediation_ab_test_name")?.let { map["mediation_ab_test_name"] = it }
                extras.getString("mediation_ab_test_variant")?.let { map["mediation_ab_test_variant"] = it }
                AdRevenue.tracker?.let { tracker ->
                    val adUnitId = rewardedAd.adUnitId
                    rewardedAd.responseInfo.loadedAdapterResponseInfo
                    com.bumptech.glide.d_2.E(
                        tracker,
                        adValue,
                        map,
                        adUnitId,
                        "REWARDED"
                    )
                }
            }
        }
    }

    /**
     * Active purchases are queried only after product details arrive, and each purchase adds every
     * one of its product ids to the flattened list passed on.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        // Only response code 0 with a non-empty list is mapped to the plans (ActionHandler case 5,
        // with the active subscription ids). Errors and empty results are dropped without a callback.
        if (billingResult.responseCode == 0 && productDetailsList.isNotEmpty()) {
            (target as BillingManager).let { billingManager ->
                billingManager.queryActivePurchases { purchases -> ActionHandler(productDetailsList, billingManager)(purchases.flatMap { it.products }) }
            }
        }
    }

    /**
     * kind is ignored here; the target must be the MonetizationInitializer passed in by
     * setupRemote, and setting initializedState to true feeds the flow combined in its initialize.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        Log.d("MonetizationAppTAG", "initAppLovin: initialized $configuration")
        (target as MonetizationInitializer).initializedState.value = true
    }

    override fun onSkuDetailsResponse(result: BillingResult, list: MutableList<SkuDetails>?) {
        n0_2.g(target as n0_2, result, list)
    }

    /**
     * kind 2 forwards the raw result; any other kind requires an AppSetIdInfo result.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> w1_2.a(target as w1_2, result)
            else -> AndroidPlatform.b(target as AndroidPlatform, result as AppSetIdInfo)
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (target as RewardedAdListener).onAdShown()
    }

    /**
     * kind 23 delegates to UbCache with the target id, 25 passes only trackings not already
     * contained in the target's b, and any other kind asks VastEventTracker.
     */
    override fun test(value: Any?): Boolean =
        when (kind) {
            23 -> UbCache.b(target as UbId, value as AdMarkup)
            25 -> !(target as com.smaato.sdk.video.vast.tracking.b_2).b.contains(value as Tracking)
            else -> VastEventTracker.b(target as VastEventTracker, value as Tracking)
        }

    /**
     * registration_id is preferred, then unregistered. Without either, the error RST becomes
     * INSTANCE_ID_RESET, any other error text becomes the exception message, and a missing error
     * logs the bundle and reports SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        // getResult rethrows an IOException from a failed task unchanged; a null Bundle is also
        // reported as SERVICE_NOT_AVAILABLE.
        val bundle = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var registrationId = bundle.getString("registration_id")
        if (registrationId == null) {
            registrationId = bundle.getString("unregistered")
            if (registrationId == null) {
                val string = bundle.getString("error")
                if (string == "RST") {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (string != null) {
                    throw IOException(string)
                } else {
                    Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
        return registrationId
    }

    /**
     * Multiplying before dividing keeps sub-second precision: 1,500,000 us at 44100 Hz gives
     * 66150, and with totalSamples of 50000 the result is clamped to 49999.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long =
        (target as StreamMetadata).let { metadata ->
            MathUtil.clamp(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
        }

    override fun a(ad: t, result: com.my.target.m_2) {
        (target as BaseInterstitialAd).a(ad as s4_2, result)
    }

    /**
     * Both arguments are cast to the types that m2_2.b takes.
     */
    override fun a(first: Any?, second: Any?) {
        (target as m2_2).b(first as r2_2, second as b3_2)
    }

    override fun a(list: List<*>?) {
        (target as o0_2).b(list)
    }
}
