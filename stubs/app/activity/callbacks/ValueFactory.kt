// Stands in for the renamed Ktor client lambda that makes a fresh attribute map ([kind] 3), as
// app.activity.callbacks.MultiCallback kind 5 passes it; the app builds no such kind.
package app.activity.callbacks

import app.di.ProviderFactory

class ValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ProviderFactory()
}
