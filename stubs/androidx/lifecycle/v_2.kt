// Stand-in for a renamed AndroidX Lifecycle internal: the lifecycle event enum under its R8 name.
package androidx.lifecycle

typealias v_2 = Lifecycle.Event
