/*
 * A delegated view property that stores one value and passes each new value through an optional
 * transform. It requests a layout of the owning view only when the stored value actually changes.
 */
package app.ui.callbacks

import android.view.View
import kotlin.reflect.KProperty

class ObservableViewProperty(
    val onChange: ((Any?) -> Any?)?,
    var value: Any?
) : properties.ViewValueProperty {

    constructor(onChange: ((Any?) -> Any?)?) : this(onChange, 0 as Any)

    /**
     * Needs a non-null onChange that returns a Boolean, or the call throws.
     */
    override fun accepts(value: Any): Boolean =
        onChange!!.invoke(value) as Boolean

    override fun currentValue(): Any? =
        value

    fun getValue(thisRef: View, property: KProperty<*>): Any? =
        value

    fun setValue(thisRef: View, property: KProperty<*>, newValue: Any?) {
        var v = newValue
        val transform = onChange
        if (transform != null) {
            val transformed = transform.invoke(v)
            // A null result from the transform keeps the incoming value instead of storing null.
            if (transformed != null)
                v = transformed
        }
        if (value != v) {
            value = v
            thisRef.requestLayout()
        }
    }
}
