// Stand-in for com.yandex.div.json.ParsingException (DivKit JSON parsing exception): not served by any registry; only the members this app calls.
package com.yandex.div.json

open class ParsingException(message: String?, cause: Throwable? = null) : Exception(message, cause)
