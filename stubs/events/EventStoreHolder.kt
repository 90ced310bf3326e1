// Stand-in for a renamed Firebase transport internal (the client health metrics step): holds the store.
package events

open class EventStoreHolder(@JvmField val store: Any?)
