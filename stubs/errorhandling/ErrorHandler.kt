// Stand-in for a renamed library internal: keeps the errors it saw and forwards them to its parent.
package errorhandling

import errors.Callback2

open class ErrorHandler(@JvmField val parent: Parent) {
    /** The owner whose error callback receives the errors. */
    interface Parent {
        fun errorCallback(): Callback2
    }

    @JvmField val errors = ArrayList<Exception>()
}
