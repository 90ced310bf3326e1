// Stand-in for io.bidmachine.media3.common.DeviceInfo (BidMachine's bundled Media3: device info): not served by any registry; only the members this app calls.
package io.bidmachine.media3.common

open class DeviceInfo
