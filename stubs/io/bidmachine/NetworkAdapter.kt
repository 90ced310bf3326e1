// Stand-in for io.bidmachine.NetworkAdapter (BidMachine network adapter): not served by any registry; only the members this app calls.
package io.bidmachine

open class NetworkAdapter
