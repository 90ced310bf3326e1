// Stand-in for com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate (Smaato SDK view delegate): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.mvvm.view

open class SmaatoSdkViewDelegate {

    companion object {
        @JvmStatic
        fun b(p0: com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate?, p1: android.view.View?) {}
    }
}
