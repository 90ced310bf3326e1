/*
 * Holds the more-features screen's views as fields. inflate builds the layout once and looks up
 * each view, passing the toolbar subtree to ToolbarBinding.bind, which finds the toolbar's own
 * children under it.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ai.languagetranslator.R

/** Views of the "more features" screen: its ad slot, toolbar and the feature entries. */
class MoreFeatureBinding(
    val root: View,
    val toolbar: ToolbarBinding,
    val adFrame: RelativeLayout,
    val nativeLayout: RelativeLayout,
    val nativeShimmer: RelativeLayout,
    val rlSearch: View,
    val clFileTranslation: View,
    val rlSearchWord: View,
    val clPhrasesTranslations: View,
    val clWordGame: View,
    val layoutComingSoon: View
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MoreFeatureBinding {
            // With no parent and no attach, the layout's root comes back detached, and any layout_
            // attributes on its root element are ignored.
            val view = inflater.inflate(R.layout.more_feature, null, false)
            // Arguments follow the constructor's order. requireViewById throws when an id is
            // absent, so a layout lacking any of these views fails here.
            return MoreFeatureBinding(
                view,
                ToolbarBinding.bind(view.requireViewById(R.id.toolbar)),
                view.requireViewById(R.id.adFrame),
                view.requireViewById(R.id.nativeLayout),
                view.requireViewById(R.id.nativeShimmer),
                view.requireViewById(R.id.rlSearch),
                view.requireViewById(R.id.clFileTranslation),
                view.requireViewById(R.id.rlSearchWord),
                view.requireViewById(R.id.clPhrasesTranslations),
                view.requireViewById(R.id.clWordGame),
                view.requireViewById(R.id.layoutComingSoon)
            )
        }
    }
}
