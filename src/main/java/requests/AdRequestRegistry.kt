package requests

import adlisteners.AdShowListener
import android.util.Log
import com.mobile.monetization.admob.models.AdGroupResult
import com.mobile.monetization.admob.models.AdRequester
import com.mobile.monetization.admob.models.AdRequesterLoaded
import Ne.n0_2
import adstate.StateBundle
import com.smaato.sdk.core.remoteconfig.publisher.b_2
import com.mobile.monetization.admob.models.AdInfoGroup
import com.mobile.monetization.admob.models.FlatFallbackAdInfoGroup
import com.mobile.monetization.admob.models.PriorityAdInfoGroup
import com.mobile.monetization.admob.models.RotatedAdInfoGroup
import com.mobile.monetization.admob.models.SingleAdInfoGroup
import holder.AdResultHolder
import norratra.AdGroupLoadManager
import kotlinx.coroutines.launch

/**
 * The one registry of ad requests: the load manager of each ad group type, the requesters waiting
 * for each type, and whether the user's consent allows ads to be requested.
 */
object AdRequestRegistry {

    /** Requesters waiting for a loaded ad, by ad group type. */
    @JvmField
    val pendingRequests = LinkedHashMap<String, MutableList<Any?>>()

    /** The load manager of each ad group type. */
    @JvmField
    val loadManagers = LinkedHashMap<String, AdResultHolder>()

    /**
     * The state the ad-group wrapper reads: the analytics logger (set, so waiting requesters are
     * answered) and the load managers, dropped there when a failed group will not repeat.
     */
    @JvmField
    val state = StateBundle(0).apply {
        logger = n0_2()
        loadManagers = this@AdRequestRegistry.loadManagers
    }

    /** Set once consent has been gathered (or is not required). */
    @JvmField
    var hasConsent: Boolean = false

    /**
     * A loaded ad of the type is handed over at once. A [AdRequesterLoaded] without one fails at
     * once; a waiting requester is queued and its group is asked to load. A type without a load
     * manager fails at once, so no screen waits on it.
     */
    fun request(requester: AdRequester) {
        val manager = loadManagers[requester.adType]
        val loaded = manager?.getLoadedAdManager()
        when {
            manager != null && loaded != null ->
                deliver(requester, AdGroupResult(requester.adType, loaded.adInfo, loaded.adManager))
            manager == null || requester is AdRequesterLoaded ->
                fail(requester, Exception("AD_NOT_LOADED ${requester.adType}"))
            else -> {
                pendingRequests.getOrPut(requester.adType) { ArrayList() }.add(requester)
                if (!manager.isAdLoading()) manager.loadAds()
            }
        }
    }

    /**
     * Starts loading the group: its load manager is made once per ad type and kept; a loaded ad
     * is handed to a waiting requester, and a failed group fails them all, so none waits on.
     */
    fun start(group: AdInfoGroup) {
        val existing = loadManagers[group.adType]
        if (existing != null) {
            existing.loadAds()
            return
        }
        val logger = n0_2()
        val manager: AdResultHolder = when (group) {
            is SingleAdInfoGroup -> AdGroupLoadManager(group, logger)
            is PriorityAdInfoGroup -> AdGroupLoadManager(group, logger)
            is FlatFallbackAdInfoGroup -> AdGroupLoadManager(group, logger)
            is RotatedAdInfoGroup -> AdGroupLoadManager(group, logger)
            else -> {
                Log.d("AdRequestRegistryTAG", "start: no load manager for ${group.adType}")
                return
            }
        }
        // The group's load results go through the ad-group wrapper: a loaded ad is handed to the
        // first waiting requester, a failed group fails them all.
        manager.setAdLoadedListener(b_2(group, state, manager, 0))
        loadManagers[group.adType] = manager
        manager.loadAds()
    }

    /** Whether the group of the type has a loaded ad; [default] when the type has no group. */
    fun getAds(adType: String, default: Boolean): Boolean =
        loadManagers[adType]?.isAdLoaded() ?: default

    /** Takes a delivered ad out of its group, so the group loads the next one. */
    fun removeAdGroup(result: AdGroupResult) {
        loadManagers[result.adType]?.removeThisAd(result.adInfo)
    }

    /** Drops a waiting requester. */
    fun cancel(requester: AdRequester) {
        pendingRequests[requester.adType]?.remove(requester)
    }

    fun fail(requester: AdRequester, ex: Exception) {
        Log.d("AdRequestRegistryTAG", "${requester.adTag}: ${ex.message}")
        requester.adResponse?.onAdFailed(ex) ?: requester.listener?.onShowFailed(ex)
    }

    /**
     * Hands the result to the requester's adResponse, or shows it through its listener after the
     * listener's wait; a shown ad is removed from its group so the group loads the next one.
     */
    fun deliver(requester: AdRequester, result: AdGroupResult) {
        val response = requester.adResponse
        if (response != null) {
            response.onAdLoaded(result)
            return
        }
        val listener = requester.listener ?: return
        listener.getLifecycleScope().launch {
            listener.waitBeforeShow()
            result.adManager.show(listener.getActivity(), object : AdShowListener {
                override fun onAdShown() {
                    loadManagers[result.adType]?.removeThisAd(result.adInfo)
                    listener.onAdShown()
                }

                override fun onShowFailed(e: Exception) {
                    loadManagers[result.adType]?.removeThisAd(result.adInfo)
                    listener.onShowFailed(e)
                }
            })
        }
    }
}
