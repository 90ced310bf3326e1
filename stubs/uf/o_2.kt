// Stand-in for a renamed OkHttp/Okio internal (okio.ForwardingTimeout): a timeout that hands on to its delegate (b).
package uf

open class o_2(@JvmField var b: G_2) : G_2()
