// Stand-in for a renamed OkHttp/Okio internal (okio.Sink): a stream of bytes to write.
package uf

interface B_2
