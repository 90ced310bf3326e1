// Stand-in for com.smaato.sdk.core.remoteconfig.global.e_2 (an R8-merged class (placed under the Smaato package) of small helpers, one per constructor): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.remoteconfig.global

import android.view.View
import app.conversation.CameraFragment
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.google.android.gms.ads.rewarded.RewardItem
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/**
 * Which helper an instance is depends on the constructor: a view holder for window insets, a
 * Pangle reward seen as a Google reward, a content-type matcher, the camera fragment's
 * permission-dialog action, or a string joiner.
 */
class e_2 private constructor(private val target: Any?) : RewardItem, ContentTypeMatcher, () -> Unit {
    constructor(view: View) : this(view as Any?)
    constructor(reward: PAGRewardItem) : this(reward as Any?)
    constructor(contentType: ContentType) : this(contentType as Any?)
    constructor(fragment: CameraFragment) : this(fragment as Any?)
    constructor(separator: String) : this(separator as Any?)

    /** Content-type matcher: matches the registered content type, parameters ignored. */
    override fun contains(contentType: ContentType): Boolean =
        contentType.match((target as ContentType).withoutParameters())

    /** Camera permission dialog, "allow": asks the system for the camera permission. */
    override fun invoke() {
        (target as app.permission.BaseCameraPermissionFragment).settingsLauncher.launch("android.permission.CAMERA")
    }

    /** Joiner: appends the parts to [builder], separated by the separator. */
    fun g(builder: StringBuilder, parts: Iterator<*>): StringBuilder {
        val separator = target as String
        var first = true
        while (parts.hasNext()) {
            if (!first) builder.append(separator)
            builder.append(parts.next().toString())
            first = false
        }
        return builder
    }
}
