// Stand-in for an R8-renamed Ktor content-negotiation config (ContentNegotiation.Config): the
// registered entries and the excluded types.
package filters

class FilterConfig {
    val filters = mutableListOf<FilterEntry>()
    val excludedItems = mutableSetOf<Any>()
}
