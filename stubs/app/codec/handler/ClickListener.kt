// Stand-in for a renamed Media3 internal (SynchronousMediaCodecAdapter): a started codec; kind 1
// is an encoder, 0 a decoder.
package app.codec.handler

import android.media.MediaCodec
import codec.CodecWrapper

class ClickListener(codec: MediaCodec, @JvmField val kind: Int) : CodecAdapter(codec, null, null), CodecWrapper
