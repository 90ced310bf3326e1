/*
 * Builds a fresh object each time Koin calls this definition. Id 0 needs a Context in the scope,
 * and every other id yields a new LanguageAdapter2.
 */
package app.di

import adapter.LanguageAdapter2
import android.content.Context
import app.translator.TranslatorPrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions of ConfigLambda case 12: 0 TranslatorPrefs, 1 LanguageAdapter2. */
class AdapterDefinitions(private val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        0 -> TranslatorPrefs(scope.get<Context>())
        else -> LanguageAdapter2()
    }
}
