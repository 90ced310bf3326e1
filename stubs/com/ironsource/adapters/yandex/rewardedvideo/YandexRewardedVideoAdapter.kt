// Stand-in for com.ironsource.adapters.yandex.rewardedvideo.YandexRewardedVideoAdapter (IronSource Yandex rewarded adapter): not served by any registry; only the members this app calls.
package com.ironsource.adapters.yandex.rewardedvideo

open class YandexRewardedVideoAdapter {

    companion object {
        @JvmStatic
        fun b(p0: com.ironsource.adapters.yandex.rewardedvideo.YandexRewardedVideoAdapter?) {}
    }
}
