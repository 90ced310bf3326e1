// Stand-in for a renamed Firebase Crashlytics internal: the app's crash-report settings.
package crashsettings

class AppSettings
