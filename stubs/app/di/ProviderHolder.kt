// Stand-in for a renamed DI internal: a holder whose provider gives the result.
package app.di

class ProviderHolder(private val provider: () -> Any?) {
    fun get(): Any? = provider()
}
