// Stand-in for io.bidmachine.TrackEventType (BidMachine track event type): not served by any registry; only the members this app calls.
package io.bidmachine

open class TrackEventType
