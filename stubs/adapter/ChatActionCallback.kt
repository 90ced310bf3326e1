// Stand-in for an R8-merged callback that is told a chat/config event by name (e.g.
// "config_timeout").
package adapter

fun interface ChatActionCallback {
    operator fun invoke(event: String)
}
