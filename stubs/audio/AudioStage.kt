// Stand-in for a renamed library internal (Media3) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package audio

import java.nio.ByteBuffer

open class AudioStage {
    companion object {
        @JvmField val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocateDirect(0)
    }
}
