// Stand-in for a renamed Firebase transport internal (TransportContext with its event): an event
// addressed to a named backend.
package transport

open class TransportEvent(@JvmField val backendName: String)
