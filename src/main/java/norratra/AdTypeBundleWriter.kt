/*
 * Puts the manager's priority-group ad type into a Bundle under "ad_type", and
 * networkFailureCoroutine2 passes an instance with variant 2 to LoadFailedEvent. Every branch
 * casts manager.adInfoGroup to PriorityAdInfoGroup, so a manager holding any other group type
 * throws ClassCastException when the writer is invoked.
 */
package norratra

import android.os.Bundle
import com.mobile.monetization.admob.models.PriorityAdInfoGroup

internal class AdTypeBundleWriter(
    val manager: AdGroupLoadManager,
    // Selects the event this writer was created for; every variant writes the same ad type.
    val variant: Int,
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        when (variant) {
            0 -> {
                val priorityAdInfoGroup = (manager.adInfoGroup as PriorityAdInfoGroup)
                bundle.putString("ad_type", priorityAdInfoGroup.adType)
            }

            1 -> {
                val priorityAdInfoGroup = (manager.adInfoGroup as PriorityAdInfoGroup)
                bundle.putString("ad_type", priorityAdInfoGroup.adType)
            }

            else -> {
                val priorityAdInfoGroup = (manager.adInfoGroup as PriorityAdInfoGroup)
                bundle.putString("ad_type", priorityAdInfoGroup.adType)
            }

        }
    }
}
