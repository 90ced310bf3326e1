// Stand-in for a renamed Compose internal: int and object values kept in arrays.
package storage

class ArrayStorage(@JvmField val intValues: IntArray, @JvmField val objectValues: Array<Any?>)
