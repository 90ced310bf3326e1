// Stand-in for a renamed DivKit internal (view pool profiler): keeps statistics and reports them.
package data.profile

import android.util.Log

class ViewPoolProfiler {
    var primaryStats: Any? = null
    var secondaryStats: Any? = null
    var statsByType: Any? = null

    fun report() {
        Log.d("ViewPoolProfiler", "report")
    }
}
