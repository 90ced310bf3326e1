// Stand-in for a renamed DI internal: a lazily provided value.
package app.provider

class ProviderHolder(private val provider: () -> Any?) {
  fun get(): Any? = provider()
}
