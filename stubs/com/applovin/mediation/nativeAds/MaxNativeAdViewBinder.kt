// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdViewBinder (AppLovin MAX native ad view binder): not served by any registry; only the members this app calls.
package com.applovin.mediation.nativeAds

class MaxNativeAdViewBinder private constructor(
    @JvmField val layoutResourceId: Int,
    @JvmField val titleTextViewId: Int,
    @JvmField val bodyTextViewId: Int,
    @JvmField val iconImageViewId: Int,
    @JvmField val mediaContentViewGroupId: Int,
    @JvmField val optionsContentViewGroupId: Int,
    @JvmField val callToActionButtonId: Int
) {
    class Builder(private val layoutResourceId: Int) {
        private var titleTextViewId = -1
        private var bodyTextViewId = -1
        private var iconImageViewId = -1
        private var mediaContentViewGroupId = -1
        private var optionsContentViewGroupId = -1
        private var callToActionButtonId = -1

        fun setTitleTextViewId(id: Int) = apply { titleTextViewId = id }
        fun setBodyTextViewId(id: Int) = apply { bodyTextViewId = id }
        fun setIconImageViewId(id: Int) = apply { iconImageViewId = id }
        fun setMediaContentViewGroupId(id: Int) = apply { mediaContentViewGroupId = id }
        fun setOptionsContentViewGroupId(id: Int) = apply { optionsContentViewGroupId = id }
        fun setCallToActionButtonId(id: Int) = apply { callToActionButtonId = id }

        fun build() = MaxNativeAdViewBinder(
            layoutResourceId, titleTextViewId, bodyTextViewId, iconImageViewId,
            mediaContentViewGroupId, optionsContentViewGroupId, callToActionButtonId
        )
    }
}
