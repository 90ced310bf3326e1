// Stand-in for an R8-renamed media decoder input buffer (Media3 DecoderInputBuffer): its flags.
package buffers

class InputBuffer {
    var flags: Int = 0
}
