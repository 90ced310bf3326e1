/*
 * Exposes OkHttp headers through Ktor's StringValues interface by delegating every lookup to the
 * wrapped Headers.
 */
package app.monetization

import io.ktor.util.StringValues
import okhttp3.Headers

class StringValuesMap(val source: Headers) : StringValues {
    override fun entries(): Set<Map.Entry<String, List<String>>> = source.toMultimap().entries

    /**
     * A name with no values yields null rather than an empty list, and get below returns the first
     * of those values.
     */
    override fun getAll(name: String): List<String>? = source.values(name).takeIf { it.isNotEmpty() }

    override fun names(): Set<String> = source.names()

    override fun isEmpty(): Boolean = source.size == 0

    override fun forEach(body: (String, List<String>) -> Unit) {
        super.forEach(body)
    }

    override fun get(name: String): String? = source.values(name).takeIf { it.isNotEmpty() }?.firstOrNull()

    override val caseInsensitiveName: Boolean
        get() = true
}
