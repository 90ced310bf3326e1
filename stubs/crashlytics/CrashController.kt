// Stand-in for a renamed Firebase Crashlytics internal: the crash-report controller. Reports are
// only logged here.
package crashlytics

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class CrashController {
  @JvmField
  val reportCoordinator = ReportCoordinator()

  @JvmField
  val backgroundWorker = BackgroundWorker()

  class ReportCoordinator {
    fun sendReports(settings: Any?, executor: Executor): Task<Void?> {
      Log.d("FirebaseCrashlytics", "sendReports")
      // Only logs, then gives a task already finished with null; no reports are sent, unlike
      // Crashlytics, which sends them.
      return Tasks.forResult(null)
    }
  }

  class BackgroundWorker {
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()
  }

  companion object {
    @JvmStatic
    fun logPendingEvents(controller: CrashController): Task<Void?> {
      Log.d("FirebaseCrashlytics", "logPendingEvents")
      return Tasks.forResult(null)
    }
  }
}
