// Stand-in for a renamed library internal (a helper configuration): a source, a name, a
// callback and an enabled flag.
package data.config

class ConfigParams(
    @JvmField var source: Any?,
    @JvmField var name: Any?,
    @JvmField var callback: Any?,
    @JvmField var enabled: Boolean
)
