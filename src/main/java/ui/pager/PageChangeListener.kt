/*
 * Reacts to ViewPager2 page changes in one of two ways, chosen by type. Type 0 walks the layout
 * manager's visible children on each scroll and applies the DivPageTransformer held in target:
 * slide and overlap transformations set alpha and scale, then translate, and overlap also stacks
 * pages in z. Type 1 ignores scrolling and writes each selected position into the DivViewState
 * under the block id. Each callback switches on type, so a type-0 listener does nothing until
 * target is assigned.
 */
package ui.pager

import div.pager.DivPageTransformer
import div.state.DivViewState
import div.state.PagerBlockState
import div.transformation.OverlapPageTransformation
import div.transformation.SlidePageTransformation

import util.StringConcat
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import androidx.viewpager2.widget.ViewPager2.PageTransformer

class PageChangeListener : OnPageChangeCallback {
    /**
     * Set only by the constructors: 0 for the transformer variant, 1 for block state.
     */
    val type: Int
    val source: Any
    /**
     * For type 0 it starts null and must be set to a DivPageTransformer elsewhere; for type 1 it
     * is the DivViewState.
     */
    var target: Any? = null

    // Page transformer variant: source is the pager's layout manager, target its transformer.
    constructor(adapter: ViewPagerAdapter) : super() {
        type = 0
        source = adapter
    }

    // Block state variant: stores the selected page of the block in the view state.
    constructor(mBlockId: String, mDivViewState: DivViewState) : super() {
        type = 1
        source = mBlockId
        target = mDivViewState
    }

    private fun ignoreScrollState(state: Int) {}

    private fun ignoreSelection(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {
        // Type 0 ignores scroll-state changes; type 1 keeps the base behaviour.
        when (type) {
            0 -> {}
            else -> super.onPageScrollStateChanged(state)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (type) {
            0 -> {
                // Nothing happens while target is null, and anything stored there must be a
                // PageTransformer or the cast throws.
                if (target as PageTransformer? != null) {
                    val negatedOffset = -positionOffset
                    val layoutManager = source as ViewPagerAdapter
                    var index = 0
                    // childCount is read on every pass, and only attached children are visited.
                    while (index < layoutManager.childCount) {
                        // A null child throws, with a message built from the index and the child
                        // count.
                        val page = layoutManager.getChildAt(index)
                            ?: throw IllegalStateException(
                                StringConcat.concat(
                                    index, layoutManager.childCount,
                                    "LayoutManager returned a null child at pos ", "/",
                                    " while transforming pages"
                                )
                            )
                        // Distance of this page from the scroll position: at position 2 with
                        // offset 0.25, page 3 gets 3 - 2 - 0.25 = 0.75, and page 2 gets -0.25.
                        val pagePosition = layoutManager.getPosition(page) - position + negatedOffset
                        val transformer = target as DivPageTransformer
                        // A missing transformation gives null, which falls through to plain
                        // translation.
                        val transformation = transformer.transformation?.value()
                        if (transformation is SlidePageTransformation) {
                            transformer.applyTransformation(
                                page, pagePosition,
                                transformation.interpolator, transformation.nextPageAlpha,
                                transformation.nextPageScale, transformation.previousPageAlpha,
                                transformation.previousPageScale
                            )
                            // Slide pages are always translated without the overlap flag and keep
                            // their z.
                            transformer.translatePage(false, pagePosition, page)
                        } else if (transformation is OverlapPageTransformation) {
                            transformer.applyTransformation(
                                page, pagePosition,
                                transformation.interpolator, transformation.nextPageAlpha,
                                transformation.nextPageScale, transformation.previousPageAlpha,
                                transformation.previousPageScale
                            )
                            // The current page (0) goes to the overlap branch, and so do earlier
                            // pages (negative) unless the stacking order is reversed. For example,
                            // -0.75 without reversal overlaps with translationZ -0.75, while 0.75
                            // translates normally at z 0.
                            if (!(pagePosition > 0.0f) &&
                                (!(pagePosition < 0.0f) ||
                                    !(transformation.reversedStackingOrder.evaluate(transformer.expressionResolver) as Boolean))
                            ) {
                                transformer.translatePage(true, pagePosition, page)
                                // Pages further from the current one get a lower z and are drawn
                                // beneath it.
                                page.translationZ = -Math.abs(pagePosition)
                            } else {
                                transformer.translatePage(false, pagePosition, page)
                                page.translationZ = 0.0f
                            }
                        } else {
                            // Any other transformation only translates the page.
                            transformer.translatePage(false, pagePosition, page)
                        }
                        index++
                    }
                }
            }

            else -> super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        when (type) {
            0 -> {}

            else -> {
                // Position -1 stores nothing; any other position replaces the block's earlier
                // entry.
                if (position != -1) {
                    val state = PagerBlockState(position)
                    (target as DivViewState).blockStates.put(source as String, state)
                }
            }
        }
    }
}
