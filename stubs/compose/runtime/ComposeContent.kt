// Stand-in for a renamed Compose internal (Composer): whether the group may be skipped.
package compose.runtime

interface ComposeContent {
    fun canSkip(): Boolean
    fun skipGroup()
}
