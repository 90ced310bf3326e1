// Stand-in for com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView (Smaato VAST video ad player view): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.vast.widget

import android.content.Context
import android.widget.FrameLayout

open class VastVideoAdPlayerView(context: Context) : FrameLayout(context)
