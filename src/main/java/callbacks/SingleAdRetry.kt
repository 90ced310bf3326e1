package callbacks

import android.os.Bundle
import holder.AdResultHolder

/**
 * Fills a single-ad group's analytics event parameters with the group's ad type.
 */
class SingleAdRetry(
    @JvmField val owner: AdResultHolder,
    @JvmField val kind: Int,
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("ad_type", owner.adInfoGroup.adType)
    }
}
