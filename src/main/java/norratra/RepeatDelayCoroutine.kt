package norratra

import com.mobile.monetization.admob.models.PriorityAdInfoGroup
import repeating.RepeatUtils

suspend fun repeatDelayCoroutine(manager: PriorityAdGroupLoadManager) {
    // The group is read once, before repeating starts.
    val repeatInfo = (manager.adInfoGroup as PriorityAdInfoGroup).repeatInfo
    RepeatUtils.runRepeating(repeatInfo, repeatBlock(manager))
}
