// Stand-ins for renamed library internals: ViewPager and ViewPager2 listeners that forward page
// selection to a PageChangeHelper.
package app.pager.listener

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.pager.PageChangeHelper

class PageChangeCallbackAdapter(@JvmField val listener: PageChangeHelper, @JvmField val kind: Int) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        listener.onPageSelected(position)
    }
}

class PageChangeListenerAdapter(@JvmField val listener: PageChangeHelper) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        listener.onPageSelected(position)
    }
}
