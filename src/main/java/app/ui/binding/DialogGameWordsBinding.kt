package app.ui.binding

import androidx.constraintlayout.widget.ConstraintLayout

/** The "game words" dialog: its root and the button that closes it. */
class DialogGameWordsBinding(val root: ConstraintLayout, val closeLayout: ConstraintLayout)
