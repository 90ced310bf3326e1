// Stand-in for an R8-renamed Ktor writer step: carries the channel a body is written into.
package app.monetization

import io.ktor.utils.io.ByteWriteChannel

class ChannelWriterBlock(val channel: ByteWriteChannel)
