// Stand-in for a renamed library internal (Media3) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package audio

import java.nio.ByteBuffer
import java.nio.ShortBuffer

class SpeedPitchStage : AudioStage() {
    @JvmField var speed: Float = 1f
    @JvmField var pitch: Float = 1f
    @JvmField var pendingInputFormat: StreamFormat = StreamFormat.NOT_SET
    @JvmField var pendingOutputFormat: StreamFormat = StreamFormat.NOT_SET
    @JvmField var inputFormat: StreamFormat = StreamFormat.NOT_SET
    @JvmField var outputFormat: StreamFormat = StreamFormat.NOT_SET
    @JvmField var buffer: ByteBuffer = EMPTY_BUFFER
    @JvmField var shortBuffer: ShortBuffer = EMPTY_BUFFER.asShortBuffer()
    @JvmField var outputBuffer: ByteBuffer = EMPTY_BUFFER
    @JvmField var pendingOutputSampleRate: Int = -1
}
