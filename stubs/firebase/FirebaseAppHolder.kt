// Stand-in for the Firebase app registry (com.google.firebase.FirebaseApp and its component
// container): no Firebase project is configured here, so it starts the real FirebaseApp with a
// local project and hands out the component stand-ins.
package firebase

import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import crashlytics.CrashlyticsComponent

class FirebaseAppHolder private constructor(val context: Context) {

    private val components = HashMap<Class<*>, Any>()

    fun get(type: Class<*>): Any? = synchronized(components) {
        components.getOrPut(type) {
            when (type) {
                CrashlyticsComponent::class.java -> CrashlyticsComponent(context)
                else -> return null
            }
        }
    }

    companion object {
        private var app: FirebaseAppHolder? = null

        @JvmStatic
        fun initialize(context: Context): FirebaseAppHolder = synchronized(this) {
            Log.d("FirebaseAppHolder", "initialize")
            // The real FirebaseApp (firebase-common) starts too, with a local project and no
            // server, so that its registered components (remote config) can be looked up.
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setProjectId("translator-local").setApiKey("local").build())
            }
            app ?: FirebaseAppHolder(context.applicationContext ?: context).also { app = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseAppHolder =
            app ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
