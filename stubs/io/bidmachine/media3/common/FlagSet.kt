// Stand-in for io.bidmachine.media3.common.FlagSet (BidMachine's bundled Media3: flag set): not served by any registry; only the members this app calls.
package io.bidmachine.media3.common

open class FlagSet
