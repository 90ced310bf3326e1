/*
 * Suspend entry point that starts the owner's priority-based ad loading.
 */
package norratra

internal suspend fun loadStart(owner: AdGroupLoadManager) {
    owner.loadPriorityBasedAds()
}
