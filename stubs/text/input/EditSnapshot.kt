// Stand-in for a renamed Compose internal: a snapshot of a text field's state.
package text.input

open class EditSnapshot
