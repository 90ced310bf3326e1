package app.conversation

/** Set on the phrase list's adapter: a tapped phrase opens its detail from [owner]'s activity. */
class PhraseClickListener(val owner: PhraseListFragment)
