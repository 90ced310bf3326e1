/*
 * Walks one level down a div tree without touching any views. collectChildren matches the type of
 * item.a and returns nothing for leaf kinds. For container kinds it asks a W2.a_2 helper for the
 * child items using item.b, then wraps each one as a DivChildItems, so calling collectChildren
 * again on the results walks deeper.
 */
package app.div

import Nc.a_2
import app.di3.Z_2
import app.di3.a0_2
import app.di3.b0_2
import app.di3.c0_2
import app.di3.d0_2
import app.di3.e0_2
import app.di3.f0_2
import app.di3.g0_2
import app.di3.h0_2
import app.di3.i0_2
import app.di3.j0_2
import app.di3.k0_2
import app.di3.l0_2
import app.di3.m0_2
import app.di3.n0_2
import app.di3.o0_2
import app.di3.p0_2

class DivChildItems(
    item: a_2,
    index: Int,
    var parent: DivViewNode?
): BaseDivItem(item, index) {
    
    fun collectChildren(): List<DivChildItems> = wrapItems(
        with(item) {
            when (a) {
                is o0_2, is e0_2, is c0_2, is j0_2, is f0_2,
                is k0_2, is g0_2, is i0_2, is p0_2, is m0_2->
                    emptyList()
                is Z_2 -> {
                    W2.a_2.f(a.c, b)
                }
                is a0_2 -> {
                    W2.a_2.R(W2.a_2.A(a.c), b)
                }
                is d0_2 -> {
                    W2.a_2.K(a.c, b)
                }
                is b0_2 -> {
                    W2.a_2.g(a.c, b)
                }
                is h0_2 -> {
                    W2.a_2.h(a.c, b)
                }
                is n0_2 -> {
                    W2.a_2.L(a.c, b)
                }
                is l0_2 -> {
                    // This branch yields at most one child: y may return null, and so may its c,
                    // and either case gives an empty list.
                    W2.a_2.y(a.c, b)?.let { _div ->
                        listOfNotNull(_div.c?.let { W2.a_2.S(it, b) })
                    } ?: emptyList()
                }
            }
        }
    )
    
    /**
     * Indices restart at 0 in list order, and every new item gets this item's parent rather than
     * this item, so all levels share one parent.
     */
    fun wrapItems(list: List<a_2>) = arrayListOf<DivChildItems>().apply {
        list.forEachIndexed { index, child ->
            add(DivChildItems(child, index, parent))
        }
    }
    
}
