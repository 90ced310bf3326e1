// Stand-in for io.bidmachine.media3.common.TrackSelectionParameters (BidMachine's bundled Media3: track selection parameters): not served by any registry; only the members this app calls.
package io.bidmachine.media3.common

open class TrackSelectionParameters
