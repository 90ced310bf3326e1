// Stand-in for a renamed OkHttp internal (RealConnection): the TLS handshake of a connection.
package net.connection

import okhttp3.Handshake

class SecureConnection {
    @JvmField var handshake: Handshake? = null
}
