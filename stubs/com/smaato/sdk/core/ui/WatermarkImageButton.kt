// Stand-in for com.smaato.sdk.core.ui.WatermarkImageButton (Smaato watermark button): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.ui

open class WatermarkImageButton {

    companion object {
        @JvmStatic
        fun a(p0: com.smaato.sdk.core.ui.WatermarkImageButton?, p1: android.view.View?) {}
    }
}
