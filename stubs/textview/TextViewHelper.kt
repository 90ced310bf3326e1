// Stand-in for a renamed AppCompat internal (AppCompatTextHelper): the text view it helps.
package textview

import android.widget.TextView

class TextViewHelper(@JvmField val view: TextView?)
