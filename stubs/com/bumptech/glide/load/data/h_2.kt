// Stand-in for a renamed library internal (Glide) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package com.bumptech.glide.load.data

import bitmap.RecyclingBufferedStream
import java.io.InputStream
import pools.ByteArrayPool

class h_2(stream: InputStream, pool: ByteArrayPool) {
    @JvmField val b: Any = RecyclingBufferedStream(stream)
}
