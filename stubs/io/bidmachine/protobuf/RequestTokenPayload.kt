// Stand-in for io.bidmachine.protobuf.RequestTokenPayload (BidMachine protobuf message): not served by any registry; only the members this app calls.
package io.bidmachine.protobuf

import io.bidmachine.protobuf.sdk.Device

class RequestTokenPayload {
    class Builder {
        private var deviceData: Device.Builder? = null

        fun setDeviceData(value: Device.Builder?): Builder = apply { deviceData = value }
    }
}
