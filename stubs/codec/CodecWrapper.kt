// Stand-in for a renamed Media3 internal: an opened encoder codec.
package codec

interface CodecWrapper
