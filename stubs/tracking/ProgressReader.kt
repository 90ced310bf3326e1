// Stand-in for a renamed ad SDK internal: reads the current progress.
package tracking

open class ProgressReader {
    open fun read(): Int = 0
}
