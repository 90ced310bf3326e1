// Stand-in for a renamed library internal: a set of option values.
package options

class OptionValues {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var flags: Int = 0
}
