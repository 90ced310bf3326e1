// Stand-in for com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity (Yandex Mobile Ads debug panel activity): not served by any registry; only the members this app calls.
package com.yandex.mobile.ads.features.debugpanel.ui

import android.app.Activity
import android.view.View

open class IntegrationInspectorActivity : Activity() {
    companion object {
        @JvmStatic
        fun d(target: IntegrationInspectorActivity?, view: View?) {}
    }
}
