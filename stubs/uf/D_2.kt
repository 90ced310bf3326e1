// Stand-in for a renamed OkHttp/Okio internal (okio.Source): a stream of bytes to read.
package uf

interface D_2
