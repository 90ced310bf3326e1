// Stand-in for com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView (Smaato image ad view): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.mvvm.model.imagead

open class ImageAdContentView {

    companion object {
        @JvmStatic
        fun b(p0: com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView?, p1: android.view.View.OnClickListener?, p2: android.view.View?) {}
    }
}
