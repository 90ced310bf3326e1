// Stand-in for a renamed OkHttp/Okio internal (okhttp3.Headers.Builder): collects header lines.
package e4

class c_2(@JvmField val kind: Int) {
    private val namesAndValues = ArrayList<String>()

    /** Adds a "name: value" line as it came. */
    fun c(line: String): c_2 {
        val index = line.indexOf(':', 1)
        if (index != -1) {
            namesAndValues.add(line.substring(0, index))
            namesAndValues.add(line.substring(index + 1).trim())
        } else {
            namesAndValues.add("")
            namesAndValues.add(if (line.startsWith(":")) line.substring(1) else line)
        }
        return this
    }

    fun h(): gf.v_2 = gf.v_2(ArrayList(namesAndValues))
}
