package results

import adgroups.AdGroupSource
import com.mobile.monetization.admob.models.AdGroupResult
import com.mobile.monetization.admob.models.AdInfoGroup

/**
 * Gives the group's loaded ad as an [AdGroupResult] (its ad type, the unit that loaded and its
 * manager), or null while the group has none; kind 8 is the ad group result.
 */
class AdGroupResultProvider(
    @JvmField val kind: Int,
    @JvmField val source: AdGroupSource,
    @JvmField val group: AdInfoGroup,
) : () -> AdGroupResult? {
    override fun invoke(): AdGroupResult? {
        val loaded = source.getLoadedAdManager() ?: return null
        return AdGroupResult(group.adType, loaded.adInfo, loaded.adManager)
    }
}
