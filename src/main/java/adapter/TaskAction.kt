/*
 * Packs many small actions into one function object. kind picks the branch, and target and extra
 * are cast to what that branch needs, so the wrong types throw ClassCastException. Most branches
 * return Unit, while kinds 2, 7, 8 and 9 to 13 return a value.
 */
package adapter

import ads.NativeAdManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.activity.callbacks.BranchingAction
import app.billing.CommonUtils
import kotlinx.coroutines.Job
import app.monetization.ChannelWriterBlock
import com.ai.languagetranslator.MyApp
import com.ai.languagetranslator.feature_translator.domain.model.Phrases
import com.ai.languagetranslator.feature_translator.presentation.activity.LoadFragmentsActivity
import com.mobile.monetization.admob.models.AdGroupResult
import com.mobile.monetization.admob.models.AdInfoGroup
import io.content.ByteChannelSource
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import app.analytics.Analytics
import ads2.RewardedAdListener
import ads2.RewardedAdManager
import admanager.AdLoadCallback
import io.ktor.http.Url
import holder.AdResultHolder
import lazyinit.DeferredInit
import bindings.ActivityAiCharacterBinding
import app.config.ChatSettings
import android.net.ConnectivityManager.NetworkCallback

@Suppress("UNCHECKED_CAST")
class TaskAction(val kind: Int, val target: Any, val extra: Any) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 serves CategoryViewHolder clicks; a NO_POSITION holder has no item to
                // read, so the click is dropped.
                val adapterPosition = (target as CategoryViewHolder).adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val item = (extra as CategoryAdapter).getItem(adapterPosition)
                    val onItemClick = extra.onItemClick
                    onItemClick?.invoke(item)
                }
                Unit
            }
            1 -> {
                // Here target is the adapter and extra the holder. The phrase goes to
                // LoadFragmentsActivity as JSON, with "load_fragment" naming the fragment; nothing
                // starts without a listener.
                val adapterPosition = (extra as PhraseViewHolder).adapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return Unit
                val item = (target as PhraseListAdapter).currentList[adapterPosition]
                val listener = target.listener
                if (listener != null) {
                    val phrasesString = Json.encodeToString(Phrases.serializer(), item as Phrases)
                    val phrasesDetailIntent = Intent(listener.owner.mContext, LoadFragmentsActivity::class.java).putExtra("phrases_detail", phrasesString)
                    phrasesDetailIntent.putExtra("load_fragment", "phrase_detail_fragment")
                    listener.owner.mContext.startActivity(phrasesDetailIntent)
                }
                Unit
            }
            2 -> {
                // Returns the writer's channel at once, while the source fills it through
                // ChannelWriterBlock in a GlobalScope coroutine on the given context.
                GlobalScope.writer(target as CoroutineContext) { (extra as ByteChannelSource).read(ChannelWriterBlock(channel)) }.channel
            }
            3 -> {
                (target as DeferredInit).let {
                    if (it.instance == null) {
                        it.instance = it.create(extra as ActivityAiCharacterBinding)
                    }
                }
                Unit
            }
            4 -> {
                (target as ChatSettings).connectivityManager.unregisterNetworkCallback((extra as NetworkCallback))
                Unit
            }
            5 -> {
                (target as ChatActionCallback).invoke("config_timeout")
                (extra as BranchingAction).invoke()
                Unit
            }
            6 -> {
                (target as RewardedAdManager).let { adManager ->
                    Log.d("AppLovinRewardedAdManager", "load: loading now ".plus(adManager.adInfo.adUnitId))
                    // The callback is stored before loading starts, so it is already in place when
                    // a load result arrives.
                    adManager.loadListener = extra as AdLoadCallback
                    adManager.rewardedAd.setListener(RewardedAdListener(adManager))
                    adManager.rewardedAd.loadAd()
                }
                Unit
            }
            7 -> (target as ArrayList<*>).let { list -> if (list.isEmpty()) "" else (extra as Url).let { u -> u.toString().indexOf('/', u.protocol.name.length + 3).let { if (it == -1) "" else u.toString().substring(it).let { s -> val end = s.indexOfAny(charArrayOf('?', '#')); if (end == -1) s else s.substring(0, end) } } } }
            // Yields null when no manager has loaded an ad; otherwise it pairs that manager and
            // its info with the group's ad type.
            8 -> ((target as AdResultHolder).getLoadedAdManager())?.let { adManagerResult -> AdGroupResult((extra as AdInfoGroup).adType, adManagerResult.adInfo, adManagerResult.adManager) }
            9 -> (extra as KSerializer<*>).descriptor
            10 -> (target as KSerializer<*>).descriptor
            11 -> (extra as KSerializer<*>).descriptor
            // Maps each element name to its index: elements a and b give {a=0, b=1}, and a
            // repeated name keeps its last index.
            12 -> (target as SerialDescriptor).let { d -> (0 until d.elementsCount).associateBy<Int, String> { d.getElementName(it) } }
            13 -> (target as SerialDescriptor).let { d -> Array(d.elementsCount) { (extra as JsonNamingStrategy).serialNameForJson(d, it, d.getElementName(it)) } }
            else -> {
                // Cancels and clears the pending job, then runs every queued block in order and
                // empties the list, so a later run does not repeat them.
                Log.d("MyAppTAG", "initMonetizationOnInternet: done")
                Analytics.logEvent("deferred_initialized")

                // Cancel and release the pending handle
                (target as Ref.ObjectRef<Job?>).let { ref ->
                    ref.element?.cancel(null)
                    ref.element = null
                }
                ((extra as MyApp).lazyPreferences.value as NativeAdManager).pendingAds.let { list ->
                    Log.d("MonetizationInstallTAG", "deferredInstall: ".plus(list.size))

                    // Log how many were queued
                    val bundle = Bundle().apply { putInt("count", list.size) }
                    CommonUtils.logEventWithBundle(bundle, "deferred_installed")

                    for (blockAction in list)
                        blockAction.invoke()

                    list.clear()
                }
            }
        }
    }
}
