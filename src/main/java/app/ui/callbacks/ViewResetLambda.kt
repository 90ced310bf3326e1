/*
 * Single-argument function objects chosen by kind. Kind 0 clamps a number to a non-negative Float.
 * Any other kind clears a RecyclerView's recycled pool and sets the translation of its current
 * children to zero, then returns Unit.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda
import views.ViewChildren

class ViewResetLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 needs a Number. It returns the value as a Float, raised to at least 0f.
        0 -> (value as Number).toFloat().coerceAtLeast(0f)
        else -> {
            val view = value as RecyclerView
            // Clearing the pool leaves only the attached children, which the loop then resets.
            view.recycledViewPool.clear()
            val iterator = ViewChildren(view).iterator()
            while (iterator.hasNext()) {
                val child = iterator.next()
                child.translationX = 0f
                child.translationY = 0f
            }
            Unit
        }
    }

    companion object {
        /**
         * Shared instances: coerceNonNegative maps -3 to 0f and 2.5 to 2.5f.
         */
        @JvmField
        val coerceNonNegative = ViewResetLambda(1, 0)
        @JvmField
        val resetTranslation = ViewResetLambda(1, 1)
    }
}
