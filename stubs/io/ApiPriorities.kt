// Stand-in for a renamed Compose internal (SemanticsConfiguration.getOrNull): the value of a key.
package io

object ApiPriorities {
    @JvmStatic
    fun getOrNull(config: Map<Any, Any?>, key: Any): Any? = config[key]
}
