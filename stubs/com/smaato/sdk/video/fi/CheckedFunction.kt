// Stand-in for com.smaato.sdk.video.fi.CheckedFunction (Smaato functional interface): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.fi

fun interface CheckedFunction<T, R> {
    fun apply(value: T): R
}
