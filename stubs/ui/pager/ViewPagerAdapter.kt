// Stand-in for a renamed AndroidX RecyclerView type (the pager's LayoutManager), handed on to the real one.
package ui.pager

typealias ViewPagerAdapter = androidx.recyclerview.widget.RecyclerView.LayoutManager
