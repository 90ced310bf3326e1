// Stand-in for io.bidmachine.protobuf.sdk.Session (BidMachine protobuf message): not served by any registry; only the members this app calls.
package io.bidmachine.protobuf.sdk

class Session {
    class Builder {
        private var context: Context.Builder? = null

        fun setContext(value: Context.Builder?): Builder = apply { context = value }
    }

    class Context {
        class Builder {
            private val data = ArrayList<ContextualData.Builder?>()

            fun addData(value: ContextualData.Builder?): Builder = apply { data.add(value) }
        }
    }
}
