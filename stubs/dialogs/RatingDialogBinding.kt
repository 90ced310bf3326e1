// Stand-in for a renamed library internal: holds a channel, and binds a div image's content.
package dialogs

import com.yandex.div.core.view2.divs.widgets.DivImageView
import core.DataContext

class RatingDialogBinding(@JvmField val channel: Any?) {
    companion object {
        @JvmStatic
        fun bindImage(view: DivImageView, context: DataContext, content: Any?) {}
    }
}
