// Stand-in for a renamed library internal: a provided value.
package app.data

class ProviderResult(@JvmField val value: Any)
