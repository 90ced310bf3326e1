// Stand-in for com.smaato.sdk.core.util.Objects (Smaato null helpers): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.util

import com.smaato.sdk.core.util.fi.Consumer

object Objects {
    /** Hands [value] to [consumer] only when it is not null. */
    @JvmStatic
    fun <T> onNotNull(value: T?, consumer: Consumer<T>) {
        if (value != null) consumer.accept(value)
    }
}
