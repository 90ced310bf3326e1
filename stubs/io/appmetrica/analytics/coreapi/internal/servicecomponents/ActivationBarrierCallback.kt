// Stand-in for io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
// (AppMetrica SDK, not served by any registry): told when the activation wait is over.
package io.appmetrica.analytics.coreapi.internal.servicecomponents

interface ActivationBarrierCallback {
    fun onWaitFinished()
}
