// Stand-in for a renamed iText internal (IntHashtable): int keys to int values, 0 when absent.
package pdf

class IntIntMap {
  private val map = HashMap<Int, Int>()

  fun get(key: Int): Int = map[key] ?: 0

  fun put(key: Int, value: Int): Int = map.put(key, value) ?: 0
}
