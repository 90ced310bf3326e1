// Stand-in for a renamed DivKit internal (an observable value): its current value and observers.
package fonts

open class FontCacheEntry(@JvmField var current: Any?) {
    @JvmField val observers = ArrayList<Any>()
}
