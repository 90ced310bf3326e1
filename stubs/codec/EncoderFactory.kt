// Stand-in for a renamed Media3 internal: opens an encoder.
package codec

interface EncoderFactory {
  fun openEncoder(config: AppOpenAdGate): CodecWrapper
}
