// Stand-in for a renamed AppCompat internal (MenuBuilder): a menu that knows its root menu.
package menu

import android.view.Menu

abstract class MenuModel : Menu {
  abstract fun rootMenu(): MenuModel
}
