/*
 * Implements HTTP/1.1 exchange framing over a connection's source and sink, and `state` enforces
 * the call order: `b`/`writeRequest` (0→1), `e` (1→2), `g` (to 3 or 4), then `f` or
 * `newFixedLengthSource` (4→5). The same untyped fields are cast to other types in three further
 * roles, each backed by its own constructor. `start` and `updateNetworkState` treat them as a
 * requirements watcher, `build` treats them as registration-entry properties, and
 * `hasPendingRoutes` treats them as lists. Calling a method from a role whose constructor was not
 * used fails with a ClassCastException.
 */
package app.http

import A6.u_2
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import androidx.media3.exoplayer.scheduler.Requirements
import gf.D_2
import gf.E_2
import gf.J_2
import gf.K_2
import gf.L_2
import gf.v_2
import java.io.EOFException
import java.io.IOException
import java.net.ProtocolException
import java.net.Proxy
import java.net.Socket
import kf.k_2
import uf.B_2
import uf.G_2
import uf.o_2
import uf.w_2
import uf.x_2

/**
 * An HTTP/1.1 exchange codec. The same fields also back a requirements watcher that
 * registers network and broadcast callbacks, and a builder for a registration entry.
 */
class Http1Codec : lf.d_2 {

    /**
     * Exchange progress: 0 idle, 1 request headers written, 2 request body open,
     * 3 interim response read, 4 response headers read, 5 response body open.
     * Also holds the registration status and the not-met requirements.
     */
    @JvmField
    var state = 0

    /**
     * Codec role leaves this null. `start` stores the network callback here, `build` reads it as a
     * nullable Long, and `hasPendingRoutes` reads it as an ArrayList.
     */
    @JvmField
    var networkCallback: Any? = null

    /**
     * Holds the D_2 in the codec role and the application context in the watcher role; `build`
     * casts it to String?.
     */
    @JvmField
    var context: Any? = null

    /**
     * Holds the k_2 connection in the codec role and the u_2 listener in the watcher role; `build`
     * casts it to String?.
     */
    @JvmField
    var connection: Any? = null

    /**
     * Holds the x_2 input in the codec role and the Requirements in the watcher role; `build`
     * casts it to String?.
     */
    @JvmField
    var source: Any? = null

    /**
     * Holds the w_2 output in the codec role. In the watcher role it holds the value of
     * `c7.B_2.m(null)`, which `start` passes as the receiver's Handler.
     */
    @JvmField
    var sink: Any? = null

    /**
     * Holds the line reader in the codec role and the registered receiver in the watcher role;
     * `build` reads it as a nullable Long.
     */
    @JvmField
    var headerReader: Any? = null

    /**
     * Codec role; `state` starts at 0, so `writeRequest` must be the first exchange call.
     */
    constructor(context: D_2?, connection: k_2, source: x_2, sink: w_2) {
        this.context = context
        this.connection = connection
        this.source = source
        this.sink = sink
        // Wraps the same source that `g` reads lines through. `g` passes `c` to `K` and subtracts
        // each line's length, so `c` is a running budget across the status line and every header
        // line.
        this.headerReader =
            androidx.recyclerview.widget.k_2(source)
    }

    /**
     * Watcher role; keeps the application context rather than the one passed in.
     */
    constructor(context: Context, listener: u_2, requirements: Requirements) {
        this.context = context.applicationContext
        this.connection = listener
        this.source = requirements
        this.sink = c7.B_2.m(null)
    }

    constructor()

    /**
     * Returns 0 when `lf.e_2.a` says the response has no body, and -1 for chunked transfer
     * encoding, where the length is unknown up front. Otherwise it returns `hf.b_2.k(response)`.
     */
    override fun a(response: L_2): Long {
        return if (!lf.e_2.a(response)) {
            0L
        } else if ("chunked".equals(response.o("Transfer-Encoding", null), ignoreCase = true)) {
            -1L
        } else {
            hf.b_2.k(response)
        }
    }

    override fun b(request: gf.G_2) {
        val proxyType: Proxy.Type = (connection as k_2).b.b.type()
        val result = StringBuilder()
        result.append(request.b)
        result.append(' ')
        val url = request.a
        // The absolute URL is sent only through an HTTP proxy when `url.i` is false. Otherwise the
        // line carries path plus query: method GET, path "/a" and query "x=1" give "GET /a?x=1
        // HTTP/1.1".
        if (!url.i && proxyType == Proxy.Type.HTTP) {
            result.append(url)
        } else {
            val path = url.b()
            val query = url.d()
            result.append(if (query != null) E2.a_2.j('?', path, query) else path)
        }
        result.append(" HTTP/1.1")
        writeRequest(request.c, result.toString())
    }

    /**
     * Both `c` and `d` only flush the sink, so buffered request bytes reach the connection.
     */
    override fun c() {
        (sink as w_2).flush()
    }

    /**
     * With no socket on the connection this does nothing.
     */
    override fun cancel() {
        val socket: Socket? = (connection as k_2).c
        if (socket != null) {
            hf.b_2.d(socket)
        }
    }

    override fun d() {
        (sink as w_2).flush()
    }

    /**
     * Opens the request-body sink; it needs state 1, so `writeRequest` must already have run.
     */
    override fun e(request: gf.G_2, l: Long): B_2 {
        val body: J_2? = request.d
        if (body != null && body.isDuplex()) {
            throw ProtocolException("Duplex connections are not supported for HTTP/1")
        }

        val requestSink: B_2
        if ("chunked".equals(request.a("Transfer-Encoding"), ignoreCase = true)) {
            // Stream a request body of unknown length.
            if (state != 1) throw IllegalStateException("state: $state")
            state = 2
            requestSink = mf.b_2(this)
        } else {
            // The length check comes before the state check, so a -1 length fails even in a valid
            // state.
            if (l == -1L) {
                throw IllegalStateException(
                    "Cannot stream a request body without chunked encoding or a known content length!"
                )
            }
            // Stream a request body of a known length.
            if (state != 1) throw IllegalStateException("state: $state")
            state = 2
            requestSink = mf.e_2(this)
        }
        return requestSink
    }

    /**
     * Opens the response-body source; every branch needs state 4 and leaves state 5. A bodiless
     * response still takes the fixed-length path with length 0.
     */
    override fun f(response: L_2): uf.D_2 {
        val bodySource: mf.a_2
        if (!lf.e_2.a(response)) {
            bodySource = newFixedLengthSource(0L)
        } else if ("chunked".equals(response.o("Transfer-Encoding", null), ignoreCase = true)) {
            val url = response.b.a
            if (state != 4) throw IllegalStateException("state: $state")
            state = 5
            bodySource = mf.c_2(this, url)
        } else {
            val contentLength = hf.b_2.k(response)
            if (contentLength != -1L) {
                bodySource = newFixedLengthSource(contentLength)
            } else {
                if (state != 4) throw IllegalStateException("state: $state")
                state = 5
                (connection as k_2).k()
                // Without chunking or a Content-Length, the body source is created after `k()` is
                // called on the connection.
                bodySource = mf.f_2(this)
            }
        }
        return bodySource
    }

    /**
     * Reads the status line and headers from state 1, 2 or 3, so it can run again after an interim
     * response.
     */
    override fun g(z: Boolean): K_2? {
        val reader = headerReader as androidx.recyclerview.widget.k_2
        val current = state
        if (current != 1 && current != 2 && current != 3) {
            throw IllegalStateException("state: $state")
        }

        try {
            val statusText = (reader.d as x_2).K(reader.c)
            reader.c -= statusText.length.toLong()
            val statusLine = a.a_2.y(statusText)
            val code = statusLine.c
            val responseBuilder = K_2()
            responseBuilder.b = statusLine.d as E_2
            responseBuilder.c = code
            responseBuilder.d = statusLine.f as String
            val headers = e4.c_2(1)
            while (true) {
                val line = reader.d.K(reader.c)
                reader.c -= line.length.toLong()
                if (line.isEmpty()) {
                    responseBuilder.c(headers.h())
                    // Code 100 with `z` set returns null and leaves the state unchanged. Codes 100
                    // and 102–199 set state 3 so another read may follow, and anything else sets
                    // 4. For example, 103 gives 3, while 101 falls to the else branch and gives 4.
                    when {
                        z && code == 100 -> return null
                        code == 100 -> state = 3
                        code in 102..199 -> state = 3
                        else -> state = 4
                    }
                    return responseBuilder
                }
                headers.c(line)
            }
        } catch (e: EOFException) {
            // Provide more context if the server ends the stream before sending a response.
            val address = (connection as k_2).b.a.h.g()
            // An EOFException becomes an IOException naming the connection's address, keeping the
            // cause.
            throw IOException(E2.a_2.m("unexpected end of stream on ", address), e)
        }
    }

    override fun getConnection(): k_2 = connection as k_2

    /**
     * Checks three required properties: `state` 0 counts as a missing registrationStatus, a null
     * `headerReader` as a missing expiresInSecs, and a null `networkCallback` as a missing
     * tokenCreationEpochInSecs. The names of every missing property go into one message; otherwise
     * all seven fields are cast into a J8.b_2.
     */
    fun build(): J8.b_2 {
        var missing = ""
        if (state == 0) {
            missing += " registrationStatus"
        }
        if (headerReader == null) {
            missing += " expiresInSecs"
        }
        if (networkCallback == null) {
            missing = net.pubnative.lite.sdk.banner.presenter.a_2.k(missing, " tokenCreationEpochInSecs")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return J8.b_2(
            context as String?,
            state,
            connection as String?,
            source as String?,
            headerReader as Long?,
            networkCallback as Long?,
            sink as String?
        )
    }

    /**
     * Notifies the listener's handler only when the not-met set actually changes, so repeated
     * events with the same result are silent.
     */
    fun updateNetworkState() {
        val newState = (source as Requirements).getNotMetRequirements(context as Context)
        if (state != newState) {
            state = newState
            ((connection as u_2).c as K6.k_2).b(this, newState)
        }
    }

    /**
     * True while `state`, used as an index, is below the size of the list in `sink`, or while the
     * list in `networkCallback` is non-empty.
     */
    fun hasPendingRoutes(): Boolean {
        return state < (sink as List<*>).size || !(networkCallback as ArrayList<*>).isEmpty()
    }

    /**
     * Shared by the bodiless and known-length branches of `f`, so it carries the 4→5 check itself.
     */
    fun newFixedLengthSource(contentLength: Long): mf.d_2 {
        if (state != 4) throw IllegalStateException("state: $state")
        state = 5
        return mf.d_2(this, contentLength)
    }

    /**
     * Seeds `state` with the currently unmet requirements, then subscribes to changes for each
     * requirement bit. Bit 1 selects network, 8 power, 4 idle or screen and 0x10 storage, so flags
     * 9 add the network watch and the two power actions.
     */
    fun start(): Int {
        val requirements = source as Requirements
        val appContext = context as Context
        state = requirements.getNotMetRequirements(appContext)

        val filter = IntentFilter()
        val flags = requirements.requirements
        if ((flags and 1) != 0) {
            // When `c7.B_2.a_6` is at least 24 a default-network callback is used; otherwise the
            // connectivity broadcast is added to the filter instead.
            if (c7.B_2.a_6 >= 24) {
                val connectivityManager =
                    appContext.getSystemService("connectivity") as ConnectivityManager
                val callback = L6.d_2(this)
                networkCallback = callback
                connectivityManager.registerDefaultNetworkCallback(callback)
            } else {
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            }
        }
        if ((flags and 8) != 0) {
            filter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
            filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        }
        if ((flags and 4) != 0) {
            if (c7.B_2.a_6 >= 23) {
                filter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED")
            } else {
                filter.addAction("android.intent.action.SCREEN_ON")
                filter.addAction("android.intent.action.SCREEN_OFF")
            }
        }
        if ((flags and 0x10) != 0) {
            filter.addAction("android.intent.action.DEVICE_STORAGE_LOW")
            filter.addAction("android.intent.action.DEVICE_STORAGE_OK")
        }
        val receiver = D1.i(this, 1)
        headerReader = receiver

        // Registers even when no action was added; the initial unmet set is returned to the
        // caller.
        appContext.registerReceiver(receiver, filter, null, sink as Handler?)
        return state
    }

    /**
     * Writes the request line, each header as "name: value" with CRLF, and a blank line ending the
     * header block. It needs state 0 and leaves state 1.
     */
    fun writeRequest(headers: v_2, requestLine: String) {
        if (state != 0) throw IllegalStateException("state: $state")
        val out = sink as w_2
        out.v(requestLine)
        out.v("\r\n")
        for (i in 0 until headers.size()) {
            out.v(headers.e(i))
            out.v(": ")
            out.v(headers.h(i))
            out.v("\r\n")
        }
        out.v("\r\n")
        state = 1
    }

    companion object {
        @JvmStatic
        fun detachTimeout(@Suppress("UNUSED_PARAMETER") codec: Http1Codec, timeout: o_2) {
            // Swaps in G_2.NONE first, then clears the deadline and timeout on the old delegate;
            // the codec argument is unused.
            val oldDelegate = timeout.b
            timeout.b = G_2.NONE
            oldDelegate.clearDeadline()
            oldDelegate.clearTimeout()
        }
    }
}
