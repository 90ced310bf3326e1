// Stand-in for an R8-renamed value consumer.
package values

interface ValueConsumer {
    fun consume(item: Any?)
}
