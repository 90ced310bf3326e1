// Stand-in for a renamed Compose internal (Recomposer.State).
package compose.runtime

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
