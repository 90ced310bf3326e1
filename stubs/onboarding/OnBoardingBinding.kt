// Stands in for Crashlytics' renamed file store (its files directory), from which
// app.ui.binding.SettingsCache names the settings cache file; nothing in the app builds that role.
package onboarding

class OnBoardingBinding(@JvmField val directory: Any?)
