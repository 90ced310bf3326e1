// Stand-in for a renamed Kotlin internal (a KProperty): the delegated property's name.
package app.reflect

class PropertyHandle(@JvmField val name: String)
