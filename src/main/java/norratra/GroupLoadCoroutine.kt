/*
 * Feeds the owner's pending ad units into its rotation queue loader.
 */
package norratra

import com.mobile.monetization.admob.models.AdInfo

internal suspend fun loadGroup(owner: AdGroupLoadManager) {
    val list = owner.pendingAdUnits as List<AdInfo>
    owner.loadRotationQueue(list)
}
