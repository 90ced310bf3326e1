// Stand-in for a merged permission dialog: the voice chat grant dialog with its settings launcher.
package app.ui2

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher

class VoiceChatPermissionDialog(
  private val context: Context,
  @JvmField val settingsLauncher: ActivityResultLauncher<Intent>
) {
  fun hostContext(): Context = context

  fun logEvent(event: String) {
    Log.d("VoiceChatPermission", event)
  }
}
