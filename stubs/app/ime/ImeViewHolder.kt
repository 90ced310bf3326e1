// Stand-in for a renamed Compose internal: the view an input method serves.
package app.ime

class ImeViewHolder(@JvmField val view: Any)
