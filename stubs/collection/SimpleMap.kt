// Stand-in for a renamed AndroidX collection internal (SimpleArrayMap).
package collection

open class SimpleMap<K, V> : HashMap<K, V>()
