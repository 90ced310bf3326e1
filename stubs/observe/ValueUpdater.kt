// Stand-in for an R8-renamed value observer handed to ValueObservable.observe.
package observe

interface ValueUpdater
