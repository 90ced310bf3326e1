// Stand-in for a renamed DivKit internal: builds a div list's items.
package lists

import expressions.ExpressionResolver
import model.ItemsHolder

object ListUtils {
    @JvmStatic
    fun buildItems(holder: ItemsHolder, resolver: ExpressionResolver): List<Any?> = holder.items
}
