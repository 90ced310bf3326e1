// Stand-in for a renamed ad SDK internal: receives progress updates.
package sources

open class ProgressSource {
    @JvmField var progress = 0

    fun update(value: Int) {
        progress = value
    }
}
