// Stand-in for a renamed library internal (Firebase encoders) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package protoencoding

import encoderconfig.FallbackEncoder
import java.io.OutputStream

class StreamEncoderContext(
    @JvmField val stream: OutputStream,
    @JvmField val objectEncoders: Map<Any?, Any?>,
    @JvmField val valueEncoders: Map<Any?, Any?>,
    @JvmField val fallback: FallbackEncoder,
)
