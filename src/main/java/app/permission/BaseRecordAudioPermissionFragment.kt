package app.permission

import android.content.Context
import androidx.fragment.app.c0_2
import app.billing.CommonUtils
import binding.LoadingDialogBinding
import com.ai.languagetranslator.R

abstract class BaseRecordAudioPermissionFragment : BaseFragment() {

    /**
     * Registered while the object is being constructed. Each kind must match what its contract
     * returns.
     */
    val permissionLauncher =
        registerForActivityResult(
            c0_2(5),
            RecordAudioFragmentResultCallback(
                this,
                0
            )
        )

    val settingsLauncher =
        registerForActivityResult(
            c0_2(4),
            RecordAudioFragmentResultCallback(
                this,
                1
            )
        )

    /**
     * Checks if the RECORD_AUDIO permission is granted.
     * If yes, calls startRecording().
     * If no, shows the permission dialog.
     */
    fun requestRecordAudioPermission() {
        // Call only while attached: mContext is set in onAttach, and getString throws
        // IllegalStateException when the fragment is detached.
        if (CommonUtils.hasPermission(
                mContext,
                "android.permission.RECORD_AUDIO"
            )
        ) {
            startRecording()
        } else {
            val context: Context = mContext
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
