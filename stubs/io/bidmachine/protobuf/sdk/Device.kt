// Stand-in for io.bidmachine.protobuf.sdk.Device (BidMachine protobuf message): not served by any registry; only the members this app calls.
package io.bidmachine.protobuf.sdk

class Device {
    class Builder
}
