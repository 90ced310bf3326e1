// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (datatransport's
// CctTransportBackend: its request encoder and read timeout).
package app.backend

class TransportBackend(@JvmField val encoder: Encoder, @JvmField val readTimeout: Int) {
    class Encoder(@JvmField val config: Any?)
}
