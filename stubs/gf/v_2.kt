// Stand-in for a renamed OkHttp/Okio internal (okhttp3.Headers): header names (e) and values (h) by index.
package gf

class v_2(private val namesAndValues: List<String>) {
    fun size(): Int = namesAndValues.size / 2
    fun e(index: Int): String = namesAndValues[index * 2]
    fun h(index: Int): String = namesAndValues[index * 2 + 1]
}
