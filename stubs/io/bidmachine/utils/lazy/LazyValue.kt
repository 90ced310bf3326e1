// Stand-in for io.bidmachine.utils.lazy.LazyValue (BidMachine lazy value): not served by any registry; only the members this app calls.
package io.bidmachine.utils.lazy

fun interface LazyValue<T> {
    fun get(): T
}
