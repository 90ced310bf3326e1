package app.ui.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda
import views.ViewChildren

class ViewResetLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 needs a Number. It passes the value as a Float, together with 0f, to d_2.a.
        0 -> kotlin.ranges.d_2.a((value as Number).toFloat(), 0f)
        else -> {
            val view = value as RecyclerView
            // Clears the recycled pool, then zeroes each child's translation. Returns Unit.
            view.recycledViewPool.a()
            val iterator = ViewChildren(view).iterator()
            while (iterator.hasNext()) {
                val child = iterator.next() as View
                child.translationX = 0f
                child.translationY = 0f
            }
            Unit
        }
    }

    companion object {
        @JvmField
        val coerceNonNegative = ViewResetLambda(1, 0)
        @JvmField
        val resetTranslation = ViewResetLambda(1, 1)
    }
}
