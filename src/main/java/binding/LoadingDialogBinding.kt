package binding

import app.permission.BaseRecordAudioPermissionFragment

/**
 * Runs when the user accepts a permission dialog; [kind] picks the action. 5: asks for
 * RECORD_AUDIO through the fragment's permission request launcher.
 */
class LoadingDialogBinding(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (target as BaseRecordAudioPermissionFragment).settingsLauncher
                .launch("android.permission.RECORD_AUDIO")
        }
    }
}
