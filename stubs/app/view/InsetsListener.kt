// Stand-in for a renamed AndroidX Core internal (OnApplyWindowInsetsListener) over the project's
// insets stand-in.
package app.view

import android.view.View
import insets.WindowInsetsData

interface InsetsListener {
    fun onApplyInsets(p0: View, p1: WindowInsetsData): WindowInsetsData
}
