// Stand-in for a renamed DivKit internal (a node of the div tree): the item with its index.
package app.div

import app.di3.Div

open class BaseDivItem(@JvmField val item: Nc.a_2, @JvmField val index: Int) {
    val div: Div get() = item.a
}
