/*
 * Writes the group's ad type under the "ad_type" key of an analytics bundle, and the same way for
 * every callType value.
 */
package norratra

import android.os.Bundle

class AdTypeBundleSetter2(val group: InstancedAdGroupLoadManager, val callType: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        when(callType) {
            0 -> {
                bundle.putString("ad_type", group.adInfoGroup.adType)
            }
            else -> {
                bundle.putString("ad_type", group.adInfoGroup.adType)
            }
        }
    }

}
