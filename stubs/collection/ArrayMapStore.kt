// Stand-in for a renamed AndroidX collection internal (ArrayMap).
package collection

open class ArrayMapStore<K, V> : HashMap<K, V>()
