// Stand-in for a renamed Firebase Crashlytics internal: a report task of a controller.
package crashlytics

class ReportTask(@JvmField val controller: CrashController)
