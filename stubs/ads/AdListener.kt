// Stand-in for a renamed Media3 internal (ListenerSet.Event as the analytics collector builds it):
// the event of kind `kind` sent to each listener.
package ads

class AdListener(@JvmField val kind: Int)
