// Stand-in for a renamed OkHttp/Okio internal (okhttp3.OkHttpClient): the client an exchange belongs to.
package gf

open class D_2
