// Stand-in for a renamed AndroidX Core internal (ViewGroup.children): the child views of a group.
package views

import android.view.View
import android.view.ViewGroup

class ViewChildren(@JvmField val group: ViewGroup) : Iterable<View> {
  override fun iterator(): Iterator<View> = (0 until group.childCount).map { group.getChildAt(it) }.iterator()
}
