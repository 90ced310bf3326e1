// Stand-in for a renamed library internal: the view it fades.
package app.overlay

import android.view.View

class FadeController(@JvmField val view: View?)
