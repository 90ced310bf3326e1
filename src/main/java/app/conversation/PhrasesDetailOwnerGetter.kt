package app.conversation

/** Hands ViewModelInitializer (index 14) the phrase detail screen whose view model store is used. */
class PhrasesDetailOwnerGetter(val owner: PhrasesDetailFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = owner
}
