// Stand-in for a renamed library internal: a named lazy initializer.
package app.initialization

class LazyInitializer(@JvmField val name: String)
