package app.ui.binding

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** Views of the two language list screens (app language and translation languages). */
class LanguageAppBinding(
    val root: ConstraintLayout,
    val adFrame: RelativeLayout,
    val toolbar: ToolbarBinding,
    val etSearch: AppCompatEditText,
    val ivCancelSearch: ImageView,
    val nativeLayout: RelativeLayout,
    val nativeShimmer: RelativeLayout,
    val rvLanguages: RecyclerView,
) {
    /** The search field, as the clear-search click reads it. */
    val searchInput: AppCompatEditText get() = etSearch

    /** The clear-search button, shown while the search field has text. */
    val rlSearchAction: ImageView get() = ivCancelSearch

    /** The ad container, as the ad-shown check reads it. */
    @JvmField val container: RelativeLayout = nativeLayout

    /** The toolbar, holding the selected-language button. */
    val selection: ToolbarBinding get() = toolbar
}
