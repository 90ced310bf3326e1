/*
 * Takes the priority group's repeatInfo and hands it, with the block from repeatBlock(manager), to
 * RepeatUtils.runRepeating.
 */
package norratra

import com.mobile.monetization.admob.models.PriorityAdInfoGroup
import repeating.RepeatUtils

internal suspend fun repeatDelayCoroutine(manager: AdGroupLoadManager) {
    val repeatInfo = (manager.adInfoGroup as PriorityAdInfoGroup).repeatInfo
    RepeatUtils.runRepeating(repeatInfo, repeatBlock(manager))
}
