// Stands in for a renamed Ktor client request builder that LambdaAdapter2 kind 4 appends header
// values to; off every job path.
package be

class B_2 {
    val i = Headers()

    class Headers {
        val values = LinkedHashMap<String, List<*>>()

        fun c(name: String, list: List<*>) {
            values[name] = (values[name] ?: emptyList<Any?>()) + list
        }
    }
}
