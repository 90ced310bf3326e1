package app.permission

/**
 * Held privately and lazily by [BaseFragment] (LazyInitializer kinds 3, 0 and 7); nothing in the
 * app reads them, so they carry no members beyond what they are made with.
 */
class PermissionChecker(val fragment: BaseFragment)

class AudioRecorder(val fragment: BaseFragment)

class LanguagesRepository
