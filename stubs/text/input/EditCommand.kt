// Stand-in for a renamed Compose internal (EditCommand): one edit of a text field's buffer.
package text.input

open class EditCommand
