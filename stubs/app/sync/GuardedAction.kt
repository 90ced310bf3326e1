// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (datatransport's
// SynchronizationGuard.CriticalSection).
package app.sync

interface GuardedAction<T> {
    fun execute(): T
}
