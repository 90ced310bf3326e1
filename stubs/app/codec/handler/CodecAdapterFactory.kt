// Stand-in for a renamed Media3 internal (MediaCodecAdapter.Factory): creates a codec adapter.
package app.codec.handler

interface CodecAdapterFactory {
    fun createCodecAdapter(configuration: CodecConfiguration): CodecAdapter
}
