// Stand-in for com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer (Smaato VAST video player): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.vast.vastplayer

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView

open class VastVideoPlayer {
    interface EventListener

    open class Presenter {
        fun attachView(view: VastVideoAdPlayerView?) {}
        fun detachView() {}
    }

    @JvmField
    val vastVideoPlayerPresenter = Presenter()
}
