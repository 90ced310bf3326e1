// Stand-in for an R8-renamed Ktor content-negotiation registration entry: its value.
package filters

class FilterEntry(val value: Any?)
