// Stands in for the renamed FirebaseApp (firebase-common) as
// app.activity.callbacks.MonetizationInitializer id 6 calls it: c() is the default app, b(type) its
// component of that type. It hands on to the real FirebaseApp.
package a8

import com.google.firebase.FirebaseApp

class g_2(val app: FirebaseApp) {
    /** The renamed remote-config component is the stand-in d9.h_2; others come from the real app. */
    @Suppress("UNCHECKED_CAST")
    fun <T> b(type: Class<T>): T = if (type == d9.h_2::class.java) d9.h_2() as T else app.get(type)

    companion object {
        @JvmStatic
        fun c(): g_2 = g_2(FirebaseApp.getInstance())
    }
}
