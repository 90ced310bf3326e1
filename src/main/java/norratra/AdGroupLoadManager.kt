/*
 * Loads and hands out ads for one ad group in one of four modes. The modes are flat fallback (type
 * 0), priority with defaults (1), rotation (2) and single unit (any other value; the constructor
 * sets 3), and the secondary constructor that built the object fixes the mode. loadAds starts work
 * in a main-thread supervisor scope. Each mode's loader creates a manager per AdInfo through
 * AdFactory, records it in a map before loading it, suspends until the load's continuation
 * resumes, and calls the stored callback on success. getLoadedAdManager later scans those maps for
 * the first loaded manager, and removeThisAd drops a handed-out one and, when repeat is on, starts
 * a reload. pendingAdUnits changes shape with type, so every cast on it must match the mode.
 */
package norratra

import Ne.n0_2
import admanager.AdManagerBase
import analytics.LoadFailedEvent
import android.util.Log
import callbacks.SingleAdRetry
import com.mobile.monetization.admob.exceptions.AdLoadException
import com.mobile.monetization.admob.exceptions.PriorityAdLoadException
import com.mobile.monetization.admob.models.AdInfo
import com.mobile.monetization.admob.models.AdInfoGroup
import com.mobile.monetization.admob.models.AdLoadState
import com.mobile.monetization.admob.models.AdManagerResult
import com.mobile.monetization.admob.models.FlatFallbackAdInfoGroup
import com.mobile.monetization.admob.models.PriorityAdInfoGroup
import com.mobile.monetization.admob.models.RotatedAdInfoGroup
import com.mobile.monetization.admob.models.SingleAdInfoGroup
import adload.AdLoadCallback as GroupLoadCallback
import ads3.AdFactory
import holder.AdResultHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import network.isNetworkAvailable
import repeating.RepeatUtils
import monetization.MonetizationInitializer

/**
 * Responsible of managing loading Ad or a group of ads
 * */
internal class AdGroupLoadManager private constructor(val type: Int, override val adInfoGroup:AdInfoGroup, internal val analyticsLogger: n0_2, internal val pendingAdUnits:Any) : AdResultHolder {

    /**
     * Every loader and retry runs here on the main thread. The SupervisorJob keeps one failing
     * child from cancelling its siblings. Once destroy cancels this scope, later launch calls
     * start nothing.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Managers keyed by their AdInfo. For types 0, 2 and 3 it holds every manager created; for
     * type 1 it holds only the priority ones. Entries are added before loading starts, so a failed
     * manager stays until it is replaced or removed by removeThisAd.
     */
    private val loadedManagers = mutableMapOf<AdInfo, AdManagerBase>()

    /**
     * Receives onAdLoaded, and a with an Exception naming the group failure. When it is null,
     * outcomes are only logged and sent to analytics.
     */
    var callback: GroupLoadCallback? = null

    /**
     * pendingAdUnits takes a shape per mode: this single AdInfo here, an empty map of default
     * managers for priority, and a mutable copy of adUnits for fallback and rotation. Rotation can
     * therefore reorder its own list without touching the group.
     */
    constructor(adInfoGroup: SingleAdInfoGroup, analyticsLogger: n0_2):this(3,adInfoGroup, analyticsLogger, adInfoGroup.adUnit)
    constructor(adInfoGroup: PriorityAdInfoGroup, analyticsLogger: n0_2):this(1,adInfoGroup, analyticsLogger, mutableMapOf<AdInfo,AdManagerBase>())
    constructor(adInfoGroup: FlatFallbackAdInfoGroup, analyticsLogger: n0_2):this(0,adInfoGroup, analyticsLogger, adInfoGroup.adUnits.toMutableList())
    constructor(adInfoGroup: RotatedAdInfoGroup, analyticsLogger: n0_2):this(2,adInfoGroup, analyticsLogger, adInfoGroup.adUnits.toMutableList())
    override fun isRetryable(): Boolean =false


    /**
     * Dispatches on type; 3 or any other value falls through to the single-unit lookup.
     */
    override fun getLoadedAdManager(): AdManagerResult? = when(type){

            0 -> fallbackLoadedAdManager()
            1 -> priorityAdGroupLoadedAdManager()
            2 -> rotatedAdLoadedAdManager()
            else -> singleAdLoadedAdManager()
        }

    /**
     * Returns the first loaded manager in pendingAdUnits order, so earlier units win: with [A, B]
     * both loaded, A is returned. Units that never got a manager have no map entry and are
     * skipped; null means none is loaded.
     */
    private fun fallbackLoadedAdManager(): AdManagerResult? {

        val fallbackGroup = adInfoGroup as FlatFallbackAdInfoGroup

        for(adUnit in pendingAdUnits as MutableList<AdInfo>){
            val adManager = loadedManagers[adUnit]
            if (adManager?.isLoaded() == true) {
                Log.d(
                    "FlatFallbackAdGroupLoadManagerTAG",
                    "getLoadedAdManager: sending loaded manager ${adManager.adInfo.adTAG}"
                )
                // An analytics event built from the manager's matchedTAG, with null as its second
                // argument, is sent each time a manager is handed back; the other lookups do the
                // same.
                analyticsLogger.invoke(LoadFailedEvent(adManager.adInfo.matchedTAG, null))
                return AdManagerResult(adUnit,adManager)
            }
        }

        Log.d(
            "FlatFallbackAdGroupLoadManagerTAG",
            "getLoadedAdManager: no ad available for ${fallbackGroup.adTAG}"
        )
        return null
    }

    /**
     * Same scan as the fallback lookup, but removeThisAd reorders pendingAdUnits. After A is
     * handed out from [A, B, C] with repeat on, the order becomes [B, C, A], so B is preferred
     * next.
     */
    private fun rotatedAdLoadedAdManager(): AdManagerResult? {
        val rotatedAdGroup = adInfoGroup as RotatedAdInfoGroup
        for(adUnit in pendingAdUnits as MutableList<AdInfo>){
            val adManager = loadedManagers[adUnit]
            if (adManager?.isLoaded() == true) {
                Log.d(
                    "RotationAdGroupLoadManagerTAG",
                    "getLoadedAdManager: sending loaded manager ${adManager.adInfo.adTAG}"
                )
                analyticsLogger.invoke(LoadFailedEvent(adManager.adInfo.matchedTAG, null))
                return AdManagerResult(adUnit,adManager)
            }
        }

        Log.d(
            "RotationAdGroupLoadManagerTAG",
            "getLoadedAdManager: no ad available for ${rotatedAdGroup.adTAG}"
        )
        return null    }


    /**
     * The single AdInfo itself is the key. The result is null when it has no manager yet or its
     * manager is not loaded.
     */
    private fun singleAdLoadedAdManager(): AdManagerResult? {
        val singleAdGroup = pendingAdUnits as AdInfo
        val loadedAd = loadedManagers[singleAdGroup]
        if (loadedAd?.isLoaded() == true) {
            Log.d(
                "SingleAdGroupLoadManageTAG",
                "getLoadedAdManager: sending loaded manager ${loadedAd.adInfo.adTAG}"
            )
            analyticsLogger.invoke(LoadFailedEvent(loadedAd.adInfo.matchedTAG, null))
            return AdManagerResult(singleAdGroup,loadedAd)
        }
        Log.d(
            "SingleAdGroupLoadManageTAG",
            "getLoadedAdManager: no ad available for ${singleAdGroup.adTAG}"
        )
        return null
    }


    /**
     * Priority units are checked first, in priorityAdUnits order, against loadedManagers. Default
     * units are checked next, in defaultAdUnit order, against the default map, so a loaded
     * priority ad always beats a loaded default.
     */
    private fun priorityAdGroupLoadedAdManager(): AdManagerResult? {

        // try to return priority managers
        val priorityAdGroup =  adInfoGroup as PriorityAdInfoGroup
        for(adInfo in priorityAdGroup.priorityAdUnits){
            val adManager = loadedManagers[adInfo]
            if(adManager?.isLoaded() == true){
                Log.d(
                    "PriorityAdGroupLoadManagerTAG",
                    "getLoadedAdManager: sending priority manager ${adManager.adInfo.adTAG}"
                )
                analyticsLogger.invoke(LoadFailedEvent(adManager.adInfo.matchedTAG, null))
                return AdManagerResult(adInfo,adManager)
            }
        }

        // try to return default managers
        for(defaultAdInfo in priorityAdGroup.defaultAdUnit){
            // Default managers live in pendingAdUnits, not loadedManagers, because
            // loadPriorityAdUnit stores them there when addTo is false.
            val defaultAdManager = (pendingAdUnits as MutableMap<AdInfo,AdManagerBase>)[defaultAdInfo]
            if(defaultAdManager?.isLoaded() == true){
                Log.d(
                    "PriorityAdGroupLoadManagerTAG",
                    "getLoadedAdManager: sending default manager ${defaultAdManager.adInfo.adTAG}"
                )
                analyticsLogger.invoke(LoadFailedEvent(defaultAdManager.adInfo.matchedTAG, null))
                return AdManagerResult(defaultAdInfo,defaultAdManager)
            }
        }
        Log.d(
            "PriorityAdGroupLoadManagerTAG",
            "getLoadedAdManager: no ad available for ${priorityAdGroup.adType}"
        )
        return null
    }


    /**
     * If an ad is already loaded when the listener is set, onAdLoaded fires at once. For priority
     * groups only a loaded priority ad triggers this; a loaded default alone does not.
     */
    override fun setAdLoadedListener(listener: GroupLoadCallback) {
        callback = listener
        when(type){

            1->{
                if (isPriorityAdLoaded()) listener.onAdLoaded()
            }
            else -> {
                if (isAdLoaded()) listener.onAdLoaded()
            }

        }
    }


    /**
     * Only the scope is cancelled, with an InterruptedException as its cause, which also cancels
     * any load awaiting its continuation. Managers already held in the maps are left in place.
     */
    override fun destroy() {
        val adInfoGroup = adInfoGroup
        val typeTAG = when(type){
            0-> "FlatFallbackAdGroupLoadManagerTAG"
            1-> "PriorityAdGroupLoadManagerTAG"
            2-> "RotationAdGroupLoadManagerTAG"
            else -> "SingleAdGroupLoadManageTAG"
        }
        Log.d(
            typeTAG,
            "destroy: destroying ${adInfoGroup.adType} ${adInfoGroup.adTAG}"
        )
        val message = InterruptedException("Ad group destroyed for ${adInfoGroup.adType}")
        scope.cancel("Ad Group destroyed",message)
    }

    /**
     * For priority groups both maps are checked; otherwise loadedManagers covers every manager. A
     * failed manager left in a map counts only if its state is still Loading.
     */
    override fun isAdLoading(): Boolean =when(type){

        1->{
            ((isPriorityAdLoading()||isDefaultAdLoading()))
        }
        else->{
            loadedManagers.values.any { it.state is AdLoadState.Loading }
        }
    }


    /**
     * Drops the manager of an ad that was handed out and, depending on mode and repeat, starts a
     * reload. An adInfo missing from the relevant map is ignored.
     */
    override fun removeThisAd(adInfo: AdInfo) {

        val adGroup = adInfoGroup
        when(type){

            0->{
                if(loadedManagers.keys.contains(adInfo)){
                    loadedManagers.remove(adInfo)
                    Log.d(
                        "FlatFallbackAdGroupLoadManagerTAG",
                        "removeThisAd: removed ${adInfo.adTAG}"
                    )
                    // loadAds does nothing while another unit of the group is still loaded, so a
                    // reload starts only once none is left.
                    if((adInfoGroup as FlatFallbackAdInfoGroup).repeatInfo.repeat)loadAds()
                }
            }
            1->{
                adGroup as PriorityAdInfoGroup

                if(loadedManagers.keys.contains(adInfo)){
                    loadedManagers.remove(adInfo)
                    Log.d(
                        "PriorityAdGroupLoadManagerTAG",
                        "removeThisAd: removed priority ${adInfo.adTAG}"
                    )
                    // Priority ads are reloaded only when no priority manager remains loaded; a
                    // loaded default does not prevent this. The reload starts again from the first
                    // priority unit.
                    if (!isPriorityAdLoaded()){
                        if(adGroup.repeatInfo.repeat&&adGroup.repeatInfo.repeat){
                            Log.d(
                                "PriorityAdGroupLoadManagerTAG",
                                "removeThisAd: loading priority ads after removing"
                            )
                            scope.launch{
                                loadPriorityBasedAds()
                            }

                            // The reload request is also sent to analytics under a fixed event
                            // name.
                            analyticsLogger.invoke(
                                LoadFailedEvent(
                                    "priority_reload_requested",
                                    PriorityFailureCallback(this,1)
                                )
                            )
                        }

                    }

                }else if((pendingAdUnits as MutableMap<AdInfo,AdManagerBase>).keys.contains(adInfo)){
                    (pendingAdUnits).remove(adInfo)
                    Log.d(
                        "PriorityAdGroupLoadManagerTAG",
                        "removeThisAd: removed default ${adInfo.adTAG}"
                    )

                    // A removed default is reloaded whenever repeat is on, without checking for
                    // other loaded ads. loadDefaultAd walks defaultAdUnit from the start.
                    if(adGroup.repeatInfo.repeat){

                        scope.launch{
                            loadDefaultAd()
                        }
                    }
                }

            }
            2->{
                if(loadedManagers.keys.contains(adInfo)){
                    loadedManagers.remove(adInfo)

                    Log.d(
                        "RotationAdGroupLoadManagerTAG",
                        "removeThisAd: removed ${adInfo.adTAG}"
                    )

                    // Rotation happens only when repeat is on: the handed-out unit moves to the
                    // end of pendingAdUnits, for example [A, B, C] becomes [B, C, A]. loadAds then
                    // starts from B if nothing else is loaded.
                    if((adInfoGroup as RotatedAdInfoGroup).repeatInfo.repeat){
                        (pendingAdUnits as MutableList<AdInfo>).remove(adInfo)
                        pendingAdUnits.add(adInfo)
                        Log.d(
                            "RotationAdGroupLoadManagerTAG",
                            "rotateAds: applied rotation for ${adInfo.adTAG}"
                        )
                        loadAds()
                    }

                }
            }
            else->{

                // Single groups never reload here; a new load needs an explicit loadAds call.
                if(loadedManagers.keys.contains(adInfo)){
                    loadedManagers.remove(adInfo)
                    Log.d(
                        "SingleAdGroupLoadManageTAG",
                        "removeThisAd: removed ${adInfo.adTAG}"
                    )
                }
            }

        }
    }

    /**
     * Reads repeatInfo.repeat from the group's concrete type; single groups report false.
     */
    override fun isRepeatEnabled(): Boolean = when(type){

        0->{
            adInfoGroup as FlatFallbackAdInfoGroup
            val repeatInfo = adInfoGroup.repeatInfo
            repeatInfo.repeat
        }
        1->{
            adInfoGroup as PriorityAdInfoGroup
            val repeatInfo = adInfoGroup.repeatInfo
            repeatInfo.repeat
        }
        2->{
            adInfoGroup as RotatedAdInfoGroup
            val repeatInfo = adInfoGroup.repeatInfo
            repeatInfo.repeat
        }
        else -> false
    }

    /**
     * True only for a priority group holding a loaded priority manager whose matchedTAG is one of
     * the two manual tags. Default managers are not considered.
     */
    override fun hasManualMatchedAd(): Boolean {

        if(type!=1) return false
        val priorityLoaded = isPriorityAdLoaded()

        if(!priorityLoaded)return false

        val loadedManagers = loadedManagers
        for( (adInfo,adManager) in loadedManagers){
            if(listOf(
                    "matched_manual_2",
                    "matched_manual"
                ).contains(adInfo.matchedTAG)){
                val isLoaded = adManager.isLoaded()
                if(isLoaded)return true
            }
        }
        return false

    }


    /**
     * Priority groups count either a priority or a default ad. Other modes count any loaded
     * manager in loadedManagers.
     */
    override fun isAdLoaded(): Boolean  = when(type){

        1->{
            ((isPriorityAdLoaded()||isDefaultAdLoaded()))
        }
        else->{
            loadedManagers.values.any { it.isLoaded() }
        }
    }

    override fun loadAds() {
        val adGroup = adInfoGroup
        when(type){

            // Only the loaded state gates this branch; the loading state is not consulted.
            0->{
                val isAdLoaded = isAdLoaded()
                var adGroup = adGroup as FlatFallbackAdInfoGroup
                if (isAdLoaded){
                    Log.d("FlatFallbackAdGroupLoadManagerTAG", "loadAdNow: ad already loaded for ${adGroup.adType}")

                }else {
                    Log.d(
                        "FlatFallbackAdGroupLoadManagerTAG",
                        "loadAdNow: no ad loaded for ${adGroup.adType}"
                    )
                    scope.launch{
                        // The queue walks a copy of pendingAdUnits taken at launch time.
                        loadFlatFallbackQueue((pendingAdUnits as MutableList<AdInfo>).toList())
                    }
                }
            }

            // The checks run in order: priority loaded, default loaded, priority loading, default
            // loading. Only when all four are false are both loaders launched, and they then run
            // side by side on the main thread.
            1->{
                val isAdLoaded = isPriorityAdLoaded()
                    adGroup as PriorityAdInfoGroup
                if (isAdLoaded){
                    Log.d(
                        "PriorityAdGroupLoadManagerTAG",
                        "loadAds: priority ad already loaded for ${adGroup.adType}"
                    )
                }else if(isDefaultAdLoaded()){
                    Log.d(
                        "PriorityAdGroupLoadManagerTAG",
                        "loadAds: default ad already loaded for ${adGroup.adType}"
                    )
                }else if(isPriorityAdLoading()){
                    Log.d("PriorityAdGroupLoadManagerTAG", "loadAds: priority ad already loading for ${adGroup.adType}")

                }else if(isDefaultAdLoading()){
                    Log.d("PriorityAdGroupLoadManagerTAG", "loadAds: default ad already loading for ${adGroup.adType}")

                } else {
                    Log.d(
                        "PriorityAdGroupLoadManagerTAG",
                        "loadAds: no ad loaded or loading. loading new  for ${adGroup.adType}"
                    )
                    // The two coroutines share state. loadPriorityBasedAds and loadDefaultAd
                    // coordinate through the loaded and loading checks to decide which one signals
                    // the outcome.
                    scope.launch{

                        loadPriorityBasedAds()
                    }
                    scope.launch{
                        loadDefaultAd()
                    }
                }
            }
            2->{

                val isAdLoaded = isAdLoaded()
                    adGroup as RotatedAdInfoGroup

                if (isAdLoaded){
                    Log.d("RotationAdGroupLoadManagerTAG", "loadAdNow: ad already loaded for ${adGroup.adType}")

                }else {
                    Log.d("RotationAdGroupLoadManagerTAG", "loadAdNow: no ad loaded for ${adGroup.adType}")
                    scope.launch{

                        // The copy lets removeThisAd move entries in pendingAdUnits while this
                        // queue runs, without a ConcurrentModificationException.
                        loadRotationQueue((pendingAdUnits as MutableList<AdInfo>).toList())
                    }
                }
            }
            else->{
                val isAdLoaded = isAdLoaded()
                val adGroup = pendingAdUnits as AdInfo
                if (isAdLoaded){
                    Log.d("SingleAdGroupLoadManageTAG", "loadAdNow: ad already loaded for ${adGroup.adType}")

                }else {
                    Log.d("SingleAdGroupLoadManageTAG", "loadAdNow: no ad loaded for ${adGroup.adType}")
                    scope.launch{

                        // One attempt for the single AdInfo; its outcome is reported by
                        // loadSingleAdUnit.
                        loadSingleAdUnit()
                    }
                }
            }

        }
    }

    /**
     * Valid only for type 1, where pendingAdUnits is the default-manager map; any other type fails
     * this cast.
     */
    private fun isDefaultAdLoaded(): Boolean {
        // if no default ad, assume not loaded
        if((pendingAdUnits as MutableMap<AdInfo,AdManagerBase>).isEmpty()) return false

        return (pendingAdUnits).values.any { it.isLoaded() }
    }

    private fun isDefaultAdLoading(): Boolean {
        // if no default ad, assume not loading
        if((pendingAdUnits as MutableMap<AdInfo,AdManagerBase>).isEmpty()) return false

        return (pendingAdUnits).values.any { it.state is AdLoadState.Loading }
    }

    /**
     * For type 1, loadedManagers holds only priority managers, so this reports priority state
     * alone.
     */
    private fun isPriorityAdLoaded(): Boolean {
        // if no priority ad at all, assume not loaded
        if (loadedManagers.isEmpty()) return false

        return loadedManagers.values.any { it.isLoaded() }
    }

    private fun isPriorityAdLoading(): Boolean {
        // if no priority ad at all, assume not loading
        if (loadedManagers.isEmpty()) return false

        return loadedManagers.values.any { it.state is AdLoadState.Loading }
    }

    // ---------------------------------------------------------------------------------------------
    // Loading
    // ---------------------------------------------------------------------------------------------

    internal suspend fun loadPriorityBasedAds()  {


                // Tries priority units one after another. The first to load fires onAdLoaded and
                // ends the walk; a PriorityAdLoadException moves on to the next unit, and other
                // exception types are not caught here.
                val adGroup = adInfoGroup as PriorityAdInfoGroup


                for (adInfo in adGroup.priorityAdUnits) {
                    try {
                        Log.d(
                            "PriorityAdGroupLoadManagerTAG",
                            "loadPriorityBasedAds: loading ${adInfo.adTAG}"
                        )
                        loadPriorityAdUnit(adInfo,true)
                        Log.d(
                            "PriorityAdGroupLoadManagerTAG",
                            "loadPriorityBasedAds: loaded ${adInfo.adTAG}"
                        )
                        callback?.onAdLoaded()
                        return
                    } catch (e: PriorityAdLoadException) {
                        Log.d(
                            "PriorityAdGroupLoadManagerTAG",
                            "loadPriorityBasedAds: failed ${adInfo.adTAG}"
                        )
                    }
                }


                // With every priority unit failed, the outcome depends on the concurrent default
                // loader. A loaded default fires onAdLoaded, and a still-loading default leaves
                // reporting to loadDefaultAd. Only when the defaults are neither loaded nor
                // loading is the group failure reported. Example: the defaults failed first while
                // priority was still loading, so loadDefaultAd stayed silent and this side
                // reports.
                if (isDefaultAdLoaded())callback?.onAdLoaded()
                else if (!isDefaultAdLoading()) reportPriorityGroupFailure()



    }

    /**
     * Walks defaultAdUnit in order and stops at the first unit that loads.
     */
    internal suspend fun loadDefaultAd()  {
        val adGroup = adInfoGroup as PriorityAdInfoGroup

                for (adInfo in adGroup.defaultAdUnit) {
                    try {
                        Log.d(
                            "PriorityAdGroupLoadManagerTAG",
                            "loadDefaultAd: loading ${adInfo.adTAG}"
                        )
                        loadPriorityAdUnit(adInfo,false)
                        Log.d(
                            "PriorityAdGroupLoadManagerTAG",
                            "loadDefaultAd: loaded ${adInfo.adTAG}"
                        )
                        // onAdLoaded fires for a default only when no priority ad is loaded or
                        // loading; otherwise the priority loader decides.
                        if (!isPriorityAdLoaded() && !isPriorityAdLoading()) callback?.onAdLoaded()
                        return
                    } catch (e: PriorityAdLoadException) {
                        Log.d(
                            "PriorityAdGroupLoadManagerTAG",
                            "loadDefaultAd: failed ${adInfo.adTAG}"
                        )
                    }
                }

                // Failure is reported here only if the priority side has settled without a loaded
                // ad. If it is still loading, loadPriorityBasedAds reports instead.
                if (!isPriorityAdLoaded() && !isPriorityAdLoading()) {
                    reportPriorityGroupFailure()
                }



    }

    /**
     * The manager is stored before loadAd runs, so the loaded and loading checks see it during the
     * load. addTo picks loadedManagers (priority) or the pendingAdUnits map (default), replacing
     * any earlier manager for the same AdInfo. The coroutine resumes only through the continuation
     * given to ContinuationAdLoadCallback.
     */
    private suspend fun loadPriorityAdUnit(adInfo: AdInfo,addTo: Boolean): AdManagerBase = suspendCancellableCoroutine { continuation ->

        val loadedManager = AdFactory.createAd(MonetizationInitializer.instance.admobContext, adInfo)
        if(addTo) loadedManagers[adInfo] = loadedManager
        else (pendingAdUnits as MutableMap<AdInfo,AdManagerBase>)[adInfo] = loadedManager
        loadedManager.loadAd(ContinuationAdLoadCallback(continuation, loadedManager, 2))
    }

    /**
     * Units are tried in queue order until one loads; an AdLoadException from a unit is logged and
     * the next unit is tried.
     */
    private suspend fun loadFlatFallbackQueue(adInfoQueue: List<AdInfo>) {

                val adGroup = adInfoGroup as FlatFallbackAdInfoGroup
                Log.d(
                    "FlatFallbackAdGroupLoadManagerTAG",
                    "loadAdsInQueue: starting from queue sized ${adGroup.adUnits.size} for ${adGroup.adType}"
                )
                for (adInfo in adInfoQueue) {
                    try {
                        Log.d(
                            "FlatFallbackAdGroupLoadManagerTAG",
                            "loadAdsInQueue: loading ${adInfo.adTAG}"
                        )
                        loadFlatFallbackAdUnit(adInfo)
                        Log.d(
                            "FlatFallbackAdGroupLoadManagerTAG",
                            "loadAdsInQueue: loaded ${adInfo.adTAG}"
                        )
                        callback?.onAdLoaded()
                        return
                    } catch (e: AdLoadException) {
                        Log.e(
                            "FlatFallbackAdGroupLoadManagerTAG",
                            "loadAdsInQueue: failed loading ${adInfo.adTAG} ",
                            e
                        )

                    }
                }
                Log.d("FlatFallbackAdGroupLoadManagerTAG", "loadAdsInQueue: failed all")


                // The failure message records whether the network was available when the last unit
                // failed.
                val message = if(isNetworkAvailable())"GROUP_FAILED"
                else "GROUP_NETWORK_FAILED"


                // The callback's a receives an Exception carrying that message, and analytics
                // receives the same message.
                callback?.a(Exception(message))

                analyticsLogger.invoke(
                    LoadFailedEvent(
                        message,
                        FlatFallbackRetry(this, 0)
                    )
                )

                // A retry is scheduled only when both repeat and timedDebounce are on.
                // RepeatUtils.runRepeating drives it with repeatInfo, and each run copies
                // pendingAdUnits again.
                if(!adGroup.repeatInfo.repeat||!adGroup.repeatInfo.timedDebounce)return
                scope.launch{
                    // retry loading if can
                    RepeatUtils.runRepeating(adGroup.repeatInfo) {
                    loadFlatFallbackQueue((pendingAdUnits as MutableList<AdInfo>).toList())
                    }
                }

    }

    /**
     * Like loadPriorityAdUnit, but it always stores into loadedManagers; the caller treats an
     * AdLoadException from the wait as a failed unit.
     */
    private suspend fun loadFlatFallbackAdUnit(adInfo: AdInfo): AdManagerBase = suspendCancellableCoroutine { continuation ->

        val loadedManager = AdFactory.createAd(MonetizationInitializer.instance.admobContext, adInfo)
        loadedManagers[adInfo] = loadedManager
        loadedManager.loadAd(ContinuationAdLoadCallback(continuation, loadedManager, 0))
    }

    /**
     * Called by the priority and default loaders once neither side can deliver an ad; it has no
     * visibility modifier, so other code can call it too.
     */
    fun reportPriorityGroupFailure() {
        val message = if(isNetworkAvailable())"PRIORITY_GROUP_FAILED"
        else "PRIORITY_GROUP_NETWORK_FAILED"

        callback?.a(Exception(message))
        analyticsLogger.invoke(
            LoadFailedEvent(
                message,
                PriorityFailureCallback(this,0)
            )
        )


        val adGroup = adInfoGroup as PriorityAdInfoGroup

        // do nothing unless repeating with a timed debounce
        if(!adGroup.repeatInfo.repeat||!adGroup.repeatInfo.timedDebounce)return


        // The reload is handed to loadScheduleCoroutine with this manager, inside the scope, so
        // destroy cancels it.
        scope.launch{
            // reload
            loadScheduleCoroutine(this@AdGroupLoadManager)
        }

    }



    /**
     * Same pattern as the fallback unit load: the manager enters loadedManagers before loading, so
     * rotation lookups and removals see it.
     */
    private suspend fun loadRotationAdUnit(adInfo: AdInfo): AdManagerBase = suspendCancellableCoroutine { continuation ->
        val loadedManager = AdFactory.createAd(MonetizationInitializer.instance.admobContext, adInfo)
        loadedManagers[adInfo] = loadedManager
        loadedManager.loadAd(ContinuationAdLoadCallback(continuation, loadedManager, 3))
    }

    /**
     * Walks the copied rotation order until one unit loads. On total failure it reports, then
     * retries under the same repeat rules as the fallback queue.
     */
    internal suspend fun loadRotationQueue(adInfoQueue: List<AdInfo>){
        val adGroup = adInfoGroup as RotatedAdInfoGroup
        Log.d("RotationAdGroupLoadManagerTAG", "loadAdsInQueue: starting from queue sized ${adGroup.adUnits.size} for ${adGroup.adType}")
        for (adInfo in adInfoQueue) {
            try {
                Log.d("RotationAdGroupLoadManagerTAG", "loadAdsInQueue: loading ${adInfo.adTAG}")
                loadRotationAdUnit(adInfo)
                Log.d("RotationAdGroupLoadManagerTAG", "loadAdsInQueue: loaded ${adInfo.adTAG}")
                callback?.onAdLoaded()
                return
            } catch (e: AdLoadException) {
                Log.e("RotationAdGroupLoadManagerTAG", "loadAdsInQueue: failed loading ${adInfo.adTAG} ", e)

            }
        }

        Log.d("RotationAdGroupLoadManagerTAG", "loadAdsInQueue: failed all")
        val message = if(isNetworkAvailable())"GROUP_FAILED"
        else "GROUP_NETWORK_FAILED"
        callback?.a(Exception(message))
        analyticsLogger.invoke(LoadFailedEvent(message, RotationRetry(this, 0)))

            // Same repeat and timedDebounce gate as the fallback queue; the retry goes through
            // loadAll with this manager.
            if(!adGroup.repeatInfo.repeat||!adGroup.repeatInfo.timedDebounce)return
        scope.launch{
            // retry loading if can
            loadAll(this@AdGroupLoadManager)
        }
    }

    /**
     * One attempt only: a failure goes straight to the failure report, and no retry is scheduled
     * here.
     */
    private suspend fun loadSingleAdUnit(){
        val adInfo = pendingAdUnits as AdInfo
        try {
            Log.d("SingleAdGroupLoadManageTAG", "loadSingleAd: loading ${adInfo.adTAG}")
            loadSingleAdUnitAsync(adInfo)
            Log.d("SingleAdGroupLoadManageTAG", "loadSingleAd: loaded ${(pendingAdUnits).adTAG}")
            callback?.onAdLoaded()
            return
        } catch (e: AdLoadException) {
            Log.d("SingleAdGroupLoadManageTAG", "loadSingleAd: failed ${(pendingAdUnits).adTAG}")

        }
        Log.d("SingleAdGroupLoadManageTAG", "loadSingleAd: failed all")
        val message = if(isNetworkAvailable())"GROUP_FAILED"
        else "GROUP_NETWORK_FAILED"
        callback?.a(Exception(message))
        analyticsLogger.invoke(LoadFailedEvent(message, SingleAdRetry(this, 14)))
    }


    /**
     * Same pattern as the other unit loads, keyed by the single AdInfo that
     * singleAdLoadedAdManager looks up.
     */
    private suspend fun loadSingleAdUnitAsync(adInfo: AdInfo): AdManagerBase = suspendCancellableCoroutine { continuation ->
        val loadedManager = AdFactory.createAd(MonetizationInitializer.instance.admobContext, adInfo)
        loadedManagers[adInfo] = loadedManager

        loadedManager.loadAd(ContinuationAdLoadCallback(continuation, loadedManager, 5))
    }

}
