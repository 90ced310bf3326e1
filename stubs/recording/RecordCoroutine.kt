// Stand-in for a renamed library internal: a recording's elapsed time and its owner.
package recording

class RecordCoroutine(@JvmField val owner: Owner) {
    class Owner(@JvmField val target: Any)

    @JvmField var elapsedMillis = 0L
}
