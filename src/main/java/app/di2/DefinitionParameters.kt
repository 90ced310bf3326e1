/*
 * Holds positional parameters and returns one by requested class. findValue first tries the
 * element at the cursor and advances the cursor on a match, unless the cursor is already at the
 * last element. Otherwise it falls back to the first element of that class anywhere in the list.
 * An empty list yields null.
 */
package app.di2

import kotlin.reflect.KClass

open class DefinitionParameters(val values : List<*> = ArrayList<Any>()){
    var cursor = 0
    val firstMatch : Boolean?= null

    fun takeNext(kc : KClass<*>) : Any?{
        // Gives null when the element at the cursor is null or is not an instance of kc. The
        // caller's isEmpty check keeps this index in range.
        val value = if (values[cursor]?.let { kc.isInstance(it) } == true) values[cursor] else null

        if (value!=null && cursor < values.lastIndex){
            ++cursor
        }

        return value
    }

    /**
     * Retrieve a parameter
     * @param clazz
     * @return parameter
     */
    open fun findValue(clazz: KClass<*>): Any? {
        if (values.isEmpty()) return null

        var value : Any? = null
        firstMatch?.let {
            when (it){
                true -> {
                    value = takeNext(clazz)
                }
                else ->{
                    value = values.find {value -> clazz.isInstance(value) }
                }
            }
        } ?: kotlin.run {
            value = takeNext(clazz) ?: values.find { value -> clazz.isInstance(value) }
        }

        return  value
    }

    final override fun toString(): String {
        return "DefinitionParameters" + values.toList()
    }

}
