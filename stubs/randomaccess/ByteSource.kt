// Stand-in for renamed iText internals (RandomAccessSource and its file, mapped, paged, buffered and
// array sources): each keeps what it reads from.
package randomaccess

import java.io.RandomAccessFile
import java.nio.channels.FileChannel

interface ByteSource

class FileByteSource(val file: RandomAccessFile) : ByteSource

class MappedChannelSource(val channel: FileChannel) : ByteSource

class PagedChannelSource(val channel: FileChannel) : ByteSource

class BufferedByteSource(val source: ByteSource) : ByteSource

class ArrayByteSource(val bytes: ByteArray) : ByteSource
