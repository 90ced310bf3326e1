// Stand-in for com.smaato.sdk.video.fi.NonNullConsumer (Smaato functional interface): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.fi

fun interface NonNullConsumer<T> {
    fun accept(value: T)
}
