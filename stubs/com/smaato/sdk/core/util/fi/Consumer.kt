// Stand-in for com.smaato.sdk.core.util.fi.Consumer (Smaato functional interface): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.util.fi

fun interface Consumer<T> {
    fun accept(value: T)
}
