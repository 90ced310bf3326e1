// Stand-in for Firebase Crashlytics (FirebaseCrashlytics, its core and its data-collection
// arbiter): nothing is reported; the collection switch is kept in preferences as the real one does.
package crashlytics

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.tasks.TaskCompletionSource

class CrashlyticsComponent(context: Context) {
    val core = Core(context)

    class Core(context: Context) {
        val dataCollection = DataCollection(context)
    }

    class DataCollection(context: Context) {
        val preferences: SharedPreferences =
            context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
        var fromManifest = false
        var collectionEnabled: Boolean? = null
        val taskLock = Any()
        var taskResolved = false
        var dataCollectionTask: TaskCompletionSource<Void?> = TaskCompletionSource()

        fun isCollectionEnabled(): Boolean = collectionEnabled ?: true
    }
}
