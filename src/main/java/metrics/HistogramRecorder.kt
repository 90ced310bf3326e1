/*
 * Passes a histogram name to report, and when a prefix is given also the name that joinWithChar
 * builds from prefix and histogramName with '.'. Only names reach report; value and unit are never
 * used.
 */
package metrics

import app.util2.joinWithChar
import metrics.filter.DefaultFilter
import metrics.filter.Filter

class HistogramRecorder {

    fun record(
        histogramName: String,
        value: Long,
        prefix: String? = null,
        unit: String?,
        filter: Filter = DefaultFilter
    ) {
        // The filter is asked again before each of the two reports.
        if (filter.isEnabled()) {
            report(histogramName)
        }
        if (prefix != null) {
            val name = joinWithChar(
                separator = '.',
                prefix,
                histogramName,
            )
            if (filter.isEnabled()) {
                report(name)
            }
        }
    }

    // Intentionally empty: nothing is reported in this build.
    private fun report(histogramName: String) {
    }

}
