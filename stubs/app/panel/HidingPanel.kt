// Stand-in for a renamed library internal: a panel whose holder keeps the view it hides.
package app.panel

import android.view.View

class HidingPanel(@JvmField val holder: Holder) {
  class Holder(@JvmField val hiddenView: View)
}
