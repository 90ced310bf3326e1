/*
 * Runs the owner's repeat block under its rotated group's repeat settings, and the cast fails for
 * any other group type.
 */
package norratra

import com.mobile.monetization.admob.models.RotatedAdInfoGroup
import repeating.RepeatUtils

internal suspend fun repeatLoad(owner: AdGroupLoadManager) {
    val group = owner.adInfoGroup as RotatedAdInfoGroup
    val repeatInfo = group.repeatInfo
    val block = repeatBlock(owner)
    RepeatUtils.runRepeating(repeatInfo, block)
}
