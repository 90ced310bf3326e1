/*
 * Holds an AdInfo together with an AdManagerBase as one data value.
 */
package com.mobile.monetization.admob.models

import admanager.AdManagerBase

data class AdManagerResult(val adInfo: AdInfo, val adManager: AdManagerBase)
