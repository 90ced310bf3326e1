// Stands in for the renamed FirebaseApp (firebase-common) as
// app.activity.callbacks.MonetizationInitializer id 6 calls it: c() is the default app, b(type) its
// component of that type. It hands on to the real FirebaseApp.
package a8

import com.google.firebase.FirebaseApp

class g_2(val app: FirebaseApp) {
    fun <T> b(type: Class<T>): T = app.get(type)

    companion object {
        @JvmStatic
        fun c(): g_2 = g_2(FirebaseApp.getInstance())
    }
}
