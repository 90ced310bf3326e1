// Stand-in for com.smaato.sdk.core.util.fi.Function (Smaato functional interface): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.util.fi

fun interface Function<T, R> {
    fun apply(value: T): R
}
