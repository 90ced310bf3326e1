// Stand-ins for renamed library internals: a pager (ViewPager or ViewPager2) driven through one
// interface, and the page change listener it forwards to.
package app.pager

interface PageChangeHelper {
    fun onPageSelected(position: Int)
}

interface PagerController {
    fun getCount(): Int
    fun isEmpty(): Boolean
    fun hasItems(): Boolean
    fun getCurrentItem(): Int
    fun setCurrentItem(item: Int)
    fun addPageChangeListener(listener: PageChangeHelper)
    fun removePageChangeListener()
}
