// Stand-in for a renamed Compose internal (a text input session): edits are applied to it.
package text.input

open class EditSession
