// Stand-in for a renamed Firebase transport internal (a TransportBackend): sends events nowhere;
// its decoration leaves the payload as it is.
package backendimpl

open class DefaultTransportBackend {
    open fun decorate(payload: Any?): Any? = payload
}
