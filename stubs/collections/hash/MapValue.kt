// Stand-in for a renamed library internal: the value type collections.hash.LongHashMap stores.
package collections.hash

open class MapValue
