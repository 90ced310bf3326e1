// Stand-in for the renamed AppCompat menu callbacks (MenuPresenter.Callback and
// MenuBuilder.Callback, merged by name); each implementer overrides the ones it serves.
package menu

import android.view.MenuItem

interface MenuCallback {
  fun onMenuItemChanged(menu: MenuModel, allMenusClosing: Boolean) {}
  fun onMenuOpened(subMenuBuilder: MenuModel): Boolean = false
  fun onNavigationItemSelected(menu: MenuModel?, item: MenuItem?): Boolean = false
  fun onPanelChanged(menu: MenuModel?) {}
}
