// Stand-in for a renamed Media3 internal (MediaCodecAdapter.Factory): opens a decoder.
package app.codec.handler

interface LazyInitializer {
  fun openDecoder(config: CodecConfiguration): CodecAdapter
}
