package app.conversation

/** Hands ViewModelInitializer (indices 3, 4) the history screen whose view model store is used. */
class HistoryOwnerGetter(val owner: HistoryFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = owner
}
