package norratra

import android.os.Bundle

/**
 * Fills an ad-group analytics event's parameters with the group's ad type.
 */
internal class RotationRetry(
    @JvmField val owner: AdGroupLoadManager,
    @JvmField val kind: Int,
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("ad_type", owner.adInfoGroup.adType)
    }
}
