// Stand-in for io.bidmachine.ads.networks.adaptiverendering.i (BidMachine adaptive rendering internal (R8-renamed)): not served by any registry; only the members this app calls.
package io.bidmachine.ads.networks.adaptiverendering

import io.bidmachine.protobuf.rendering.Rendering

object i {
    @JvmStatic
    fun j(name: Rendering.Phase.Event.EventName?): Any? = name

    @JvmStatic
    fun c(type: Rendering.Phase.ViewComponent.ViewComponentType?): Any? = type

    @JvmStatic
    fun d(name: Rendering.Phase.Event.Task.TaskName?): Any? = name
}
