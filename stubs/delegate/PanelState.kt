// Stand-in for a renamed AppCompat internal (AppCompatDelegateImpl.PanelFeatureState).
package delegate

import menu.MenuModel

class PanelState(@JvmField val featureId: Int) {
  @JvmField
  var menu: MenuModel? = null
}
