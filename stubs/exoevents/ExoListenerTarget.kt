// Stand-in for a renamed Media3 internal: a listener with the window and period it listens for.
package exoevents

class ExoListenerTarget(@JvmField val windowIndex: Int, @JvmField val periodId: Any?)
