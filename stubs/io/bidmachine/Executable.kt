// Stand-in for io.bidmachine.Executable (BidMachine executable): not served by any registry; only the members this app calls.
package io.bidmachine

fun interface Executable<T> {
    fun execute(value: T)
}
