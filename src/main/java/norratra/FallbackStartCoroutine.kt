/*
 * Suspend entry point that starts the fallback owner's ad loading.
 */
package norratra

internal suspend fun loadFallbackStart(owner: FallbackAdGroup) {
    owner.loadAds()
}
