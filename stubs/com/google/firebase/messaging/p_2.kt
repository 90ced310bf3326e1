// Stand-in for com.google.firebase.messaging.p_2, an R8 class that merged several small holders
// under Firebase Cloud Messaging's package (not served by any registry): callers build it by kind
// as a builder (kind 9: fields c, d, f, g set by the caller) or as a view binding (kind 19, the
// splash screen: c root, d ad container, f shimmer binding, g banner layout); c is also read as a
// list item's card.
package com.google.firebase.messaging

import android.widget.LinearLayout
import android.widget.RelativeLayout

class p_2 {
    @JvmField
    val kind: Int

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    var g: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int, c: Any?, d: Any?, f: Any?, g: Any?) {
        this.kind = kind
        this.c = c
        this.d = d
        this.f = f
        this.g = g
    }

    /** The splash binding's ad container (kind 19). */
    val adFrame: RelativeLayout
        get() = d as RelativeLayout

    /** The splash binding's banner layout (kind 19). */
    val bannerView: LinearLayout
        get() = g as LinearLayout

    /** The provider form: no kind the callers build provides anything. */
    fun get(): Any = throw IllegalStateException("p_2 kind $kind provides nothing")
}
