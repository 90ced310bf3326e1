// Stand-in for an R8-renamed observable value source.
package observe

interface ValueObservable {
    fun observe(valueUpdater: ValueUpdater)
}
