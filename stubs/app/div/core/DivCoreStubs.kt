// Stand-ins for renamed DivKit internals (not served): the parsing logger and a parsed template.
package app.div.core

import android.util.Log

/** Logs parsing errors. */
open class ParsingLogger {
    open fun logError(e: Exception) {
        Log.d("ParsingLogger", "parsing error", e)
    }

    companion object {
        @JvmField
        val DEFAULT = ParsingLogger()
    }
}

/** A parsed template. */
open class JsonTemplate
