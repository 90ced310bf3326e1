/*
 * After a 500 ms delay, starts speech recognition if RECORD_AUDIO is already granted, otherwise
 * asks the owner to request that permission.
 */
package app.conversation

import android.Manifest
import app.billing.CommonUtils
import kotlinx.coroutines.delay

internal suspend fun permissionCheckCoroutine(owner: TranslationFragment) {
    delay(500)
    val permission = Manifest.permission.RECORD_AUDIO
    if (CommonUtils.hasPermission(owner.mContext, permission)) {
        owner.startSpeechRecognition()
    } else {
        owner.requestRecordAudioPermission()
    }
}
