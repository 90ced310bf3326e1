// Stand-in for an R8-renamed HTTP client (Ktor HttpClient): its request, receive and send
// pipelines, each keeping the interceptors registered per phase in order.
package client

class ClientScope {
    class Pipeline {
        val interceptors = mutableListOf<Pair<Any, Any>>()

        fun intercept(phase: Any, interceptor: Any) {
            interceptors.add(phase to interceptor)
        }
    }

    val requestPipeline = Pipeline()
    val receivePipeline = Pipeline()
    val sendPipeline = Pipeline()
}
