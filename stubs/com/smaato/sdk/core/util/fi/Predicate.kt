// Stand-in for com.smaato.sdk.core.util.fi.Predicate (Smaato functional interface): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.util.fi

fun interface Predicate<T> {
    fun test(value: T): Boolean
}
