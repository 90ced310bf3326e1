// Stand-in for a renamed AndroidX DataStore internal (CorruptionHandler): answers for corrupt data.
package storage

import androidx.datastore.core.CorruptionException

interface CorruptionHandler {
    fun handleCorruption(initialData: CorruptionException): Any?
}
