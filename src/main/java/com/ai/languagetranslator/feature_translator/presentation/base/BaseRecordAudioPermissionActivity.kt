/*
 * Adds record-audio permission handling. Both launchers are registered as fields, so they exist
 * before the activity starts. Both end in onAudioReady: the permission launcher only when the
 * permission is granted, the settings launcher on any return.
 */
package com.ai.languagetranslator.feature_translator.presentation.base

import androidx.activity.result.contract.ActivityResultContracts
import app.main.PermissionHelper

abstract class BaseRecordAudioPermissionActivity : BaseForActivities() {

    abstract fun onAudioReady()

    val permissionHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PermissionHelper(this) }

    val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                onAudioReady()
            }
        }

    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAudioReady()
        }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
