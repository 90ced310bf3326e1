// Stand-in for a renamed library internal: the default option values (none set).
package options

object OptionDefaults {
    @JvmField val primary: Any? = null
    @JvmField val secondary: Any? = null
}
