/*
 * Writes the owner's rotated group ad type into a Bundle under "ad_type". Both kind branches do
 * the same thing, and the cast fails if adInfoGroup is not a RotatedAdInfoGroup.
 */
package norratra

import android.os.Bundle
import com.mobile.monetization.admob.models.RotatedAdInfoGroup

internal class AdTypeBundleSetter(
    @JvmField val owner: AdGroupLoadManager,
    @JvmField val kind: Int,
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        when (kind) {
            1 -> {
                val group = owner.adInfoGroup as RotatedAdInfoGroup
                bundle.putString("ad_type", group.adType)
            }
            else -> {
                val group = owner.adInfoGroup as RotatedAdInfoGroup
                bundle.putString("ad_type", group.adType)
            }
        }
    }
}
