// Stand-in for a renamed library internal: a reference count whose callback runs at zero.
package refcount

class ReferenceCounter(@JvmField val callback: Callback) {
    interface Callback {
        fun onRelease()
    }

    @JvmField var count = 0
}
