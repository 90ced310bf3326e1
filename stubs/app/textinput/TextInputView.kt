// Stand-in for a renamed Compose internal: the view text input is attached to.
package app.textinput

import android.view.View

class TextInputView(@JvmField val view: View)
