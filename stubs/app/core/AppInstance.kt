// Stand-in for a renamed Firebase internal (FirebaseApp, not served): the app's context and the
// key its persisted files are named by.
package app.core

import android.content.Context

class AppInstance(@JvmField val applicationContext: Context, @JvmField val name: String) {
    /** A stand-in app is never deleted, so this always passes. */
    fun checkNotDeleted() {}

    fun getPersistenceKey(): String = name
}
