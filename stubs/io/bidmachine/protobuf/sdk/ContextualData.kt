// Stand-in for io.bidmachine.protobuf.sdk.ContextualData (BidMachine protobuf message): not served by any registry; only the members this app calls.
package io.bidmachine.protobuf.sdk

class ContextualData {
    class Builder
}
