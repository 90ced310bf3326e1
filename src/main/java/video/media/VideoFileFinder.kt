/*
 * Searches a div tree depth-first for the DivVideo whose id equals a given id, and returns the
 * first match in child order or null. Container, gallery and pager children come with their own
 * expression resolvers, which the recursion carries down. Grid, tabs, custom and state children
 * reuse the parent's resolver.
 */
package video.media

import com.smaato.sdk.core.remoteconfig.global.e_2
import divitems.DivCollections
import divmodel.DivBase
import divmodel.DivContainer
import divmodel.DivCustom
import divmodel.DivGallery
import divmodel.DivGrid
import divmodel.DivPager
import divmodel.DivState
import divmodel.DivTabs
import divmodel.DivVideo
import expression.ExpressionResolver

class VideoFileFinder(val videoViewMapper: e_2) {
    companion object {
        @JvmStatic
        fun findMatchingVideo(
            divBase: DivBase?,
            videoViewId: String?,
            resolver: ExpressionResolver?,
        ): DivVideo? {
            // A null divBase or any unlisted div type ends this branch with null. A null
            // videoViewId matches a DivVideo whose id is also null.
            return when (divBase) {
                is DivVideo -> if (divBase.id == videoViewId) divBase else null
                is DivContainer -> DivCollections.buildContainerItems(divBase, resolver).firstNotNullOfOrNull {
                    // firstNotNullOfOrNull stops at the first child subtree that yields a video,
                    // so later siblings are not searched.
                    findMatchingVideo(it.div.value(), videoViewId, it.expressionResolver)
                }
                is DivGallery -> DivCollections.buildGalleryItems(divBase, resolver).asSequence().firstNotNullOfOrNull {
                    findMatchingVideo(it.div.value(), videoViewId, it.expressionResolver)
                }
                is DivGrid -> DivCollections.gridItems(divBase).firstNotNullOfOrNull { item ->
                    findMatchingVideo(item.value(), videoViewId, resolver)
                }
                is DivPager -> DivCollections.buildPagerItems(divBase, resolver).firstNotNullOfOrNull {
                    findMatchingVideo(it.div.value(), videoViewId, it.expressionResolver)
                }
                is DivTabs -> divBase.items.firstNotNullOfOrNull { item ->
                    findMatchingVideo(item.div.value(), videoViewId, resolver)
                }
                is DivCustom -> divBase.items?.firstNotNullOfOrNull { item ->
                    findMatchingVideo(item.value(), videoViewId, resolver)
                }
                is DivState -> divBase.states.firstNotNullOfOrNull { state ->
                    state.div?.value()?.let { findMatchingVideo(it, videoViewId, resolver) }
                }
                else -> null
            }
        }
    }
}
