// Stand-in for a renamed Media3 internal (MediaChunkIterator): walks media chunks.
package chunk

interface ChunkIterator {
    fun next(): Boolean
    fun getChunkStartTimeUs(): Long
    fun getChunkEndTimeUs(): Long
}
