// Stand-in for io.bidmachine.NetworkConfig (BidMachine network config): not served by any registry; only the members this app calls.
package io.bidmachine

open class NetworkConfig
