// Stand-in for com.my.target.common.menu.MenuAction (myTarget menu action): not served by any registry; only the members this app calls.
package com.my.target.common.menu

open class MenuAction
