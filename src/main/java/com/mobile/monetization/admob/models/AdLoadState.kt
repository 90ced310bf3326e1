/*
 * Sealed set of states an ad load can be in; only Loaded carries an ad manager, and only Failed
 * carries an exception.
 */
package com.mobile.monetization.admob.models

import admanager.AdManagerBase

sealed class AdLoadState {
    data object Initialized : AdLoadState()
    data object Loading : AdLoadState()
    data class Loaded(val adManager: AdManagerBase) : AdLoadState()
    data object Shown : AdLoadState()
    data class Failed(val exception: Exception) : AdLoadState()
    data object Destroyed : AdLoadState()
}
