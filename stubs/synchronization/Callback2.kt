// Stand-in for a renamed Firebase transport internal (SynchronizationGuard.CriticalSection): work
// run while the store is held.
package synchronization

interface Callback2 {
    fun execute(): Any?
}
