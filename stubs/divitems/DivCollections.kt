// Stand-in for a renamed DivKit internal (DivCollectionExtensions): the child items of collection divs.
package divitems

import divmodel.DivBase
import divmodel.DivContainer
import divmodel.DivGallery
import divmodel.DivGrid
import divmodel.DivPager
import expression.ExpressionResolver

object DivCollections {
  /** A child div with the resolver its expressions use. */
  class Item(@JvmField val div: DivBase.Holder, @JvmField val expressionResolver: ExpressionResolver?)

  @JvmStatic
  fun buildContainerItems(container: DivContainer, resolver: ExpressionResolver?): List<Item> =
    container.items.map { Item(it, resolver) }

  @JvmStatic
  fun buildGalleryItems(gallery: DivGallery, resolver: ExpressionResolver?): List<Item> =
    gallery.items.map { Item(it, resolver) }

  @JvmStatic
  fun buildPagerItems(pager: DivPager, resolver: ExpressionResolver?): List<Item> =
    pager.items.map { Item(it, resolver) }

  @JvmStatic
  fun gridItems(grid: DivGrid): List<DivBase.Holder> = grid.items
}
