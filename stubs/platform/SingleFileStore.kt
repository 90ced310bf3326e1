// Stand-in for a renamed DataStore internal (SingleProcessDataStore): its file producer and the
// process-wide set of files with an active store.
package platform

class SingleFileStore(@JvmField val produceFile: Any) {
    companion object {
        @JvmField val activeFiles = LinkedHashSet<String>()
        @JvmField val activeFilesLock = Any()
    }
}
