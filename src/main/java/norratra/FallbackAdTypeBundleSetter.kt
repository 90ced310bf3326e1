/*
 * Puts the fallback owner's group ad type into a Bundle under "ad_type", and the result is the
 * same for every kind value.
 */
package norratra

import android.os.Bundle

class FallbackAdTypeBundleSetter(
    @JvmField val owner: FallbackAdGroup,
    @JvmField val kind: Int,
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        when (kind) {
            1 -> {
                bundle.putString("ad_type", owner.adInfoGroup.adType)
            }
            else -> {
                bundle.putString("ad_type", owner.adInfoGroup.adType)
            }
        }
    }
}
