package app.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity

/**
 * Runs when the user accepts a permission dialog; [kind] picks the action. 4: the microphone was
 * refused, so the app's settings page opens; the activity checks again when it returns.
 */
class PermissionCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                val activity = target as AiChatActivity
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
                activity.settingsLauncher.launch(intent)
            }
        }
    }
}
