/*
 * Stores one value for property delegation. setValue asks beforeChange first, and only when it
 * returns true does it store the new value and then call afterChange with the old and new values.
 */
package observable

import Je.p_2

abstract class ObservableProperty(private var value: Any?) {

    open fun beforeChange(property: p_2, oldValue: Any?, newValue: Any?): Boolean = true

    open fun getValue(thisRef: Any?, property: p_2): Any? {
        return value
    }

    open fun setValue(thisRef: Any?, property: p_2, value: Any?) {
        val shouldChange = beforeChange(property, this.value, value)

        if (shouldChange) {
            val oldValue = this.value

            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    override fun toString(): String = "ObservableProperty(value=$value)"

    abstract fun afterChange(property: p_2, oldValue: Any?, newValue: Any?)
}
