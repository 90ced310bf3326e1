/*
 * Asks for the record-audio permission before a subclass starts recording. Both launchers are
 * registered as field initializers, during construction, as the activity-result API requires. Both
 * forward to RecordAudioFragmentResultCallback: the StartActivityForResult launcher uses kind 0
 * and the RequestPermission launcher uses kind 1.
 */
package app.permission

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import app.billing.CommonUtils
import binding.LoadingDialogBinding
import com.ai.languagetranslator.R

abstract class BaseRecordAudioPermissionFragment : BaseFragment() {

    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RecordAudioFragmentResultCallback(
                this,
                0
            )::onActivityResult
        )

    val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            RecordAudioFragmentResultCallback(
                this,
                1
            )::onActivityResult
        )

    /**
     * Checks if the RECORD_AUDIO permission is granted.
     * If yes, calls startRecording().
     * If no, shows the permission dialog.
     */
    fun requestRecordAudioPermission() {
        // When the permission is already held, startRecording runs at once; otherwise only the
        // dialog is shown, with a LoadingDialogBinding as its callback, and no launcher is started
        // from here.
        if (CommonUtils.hasPermission(
                mContext,
                "android.permission.RECORD_AUDIO"
            )
        ) {
            startRecording()
        } else {
            val context: Context = mContext
            // Fragment.getString needs an attached context, so this branch throws
            // IllegalStateException if it runs while the fragment is detached.
            val string = getString(R.string.record_audio_permission_required)
            val string2 = getString(2131951718)
            permissionDialog.showPermissionDialogAsync(
                context,
                string,
                string2,
                LoadingDialogBinding(
                    this,
                    5
                )
            )
        }
    }

    abstract fun startRecording()
}
