// Stand-in for a renamed Media3 internal: a listener with the window and period it listens for.
package events

class ListenerTarget(@JvmField val windowIndex: Int, @JvmField val periodId: Any?)
