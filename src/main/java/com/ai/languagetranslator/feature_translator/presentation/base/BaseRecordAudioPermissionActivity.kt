package com.ai.languagetranslator.feature_translator.presentation.base

import androidx.fragment.app.c0_2
import app.main.PermissionHelper

abstract class BaseRecordAudioPermissionActivity : BaseForActivities() {

    abstract fun onAudioReady()

    val permissionHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PermissionHelper(this) }

    /**
     * Registered at construction, because registerForActivityResult must run before the activity
     * is started. onAudioReady runs only when the result is granted.
     */
    val audioPermissionLauncher =
        registerForActivityResult(c0_2(5)) { granted ->
            if (granted) {
                onAudioReady()
            }
        }

    /**
     * onAudioReady runs whatever this launcher returns, so it cannot assume the permission was
     * granted.
     */
    val settingsLauncher =
        registerForActivityResult(c0_2(4)) {
            onAudioReady()
        }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
