/*
 * Runs the fallback owner's repeat block under the repeat settings of its ad info group.
 */
package norratra

import repetition.RepeatUtils

internal suspend fun fallbackRepeatLoad(owner: FallbackAdGroup) {
    val repeatInfo = owner.adInfoGroup.repeatInfo
    val block = fallbackRepeatBlock(owner)
    RepeatUtils.runRepeat(repeatInfo, block)
}
