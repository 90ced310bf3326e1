/*
 * Lets one object act, by mode, as a media clock that switches between a standalone clock and an
 * active renderer clock, as the state of one HTTP exchange over a pooled connection, or as a
 * monitor that shows an error overlay on a div view. Each constructor fixes the mode and decides
 * what the untyped fields hold, and the other methods cast those fields to the types their mode
 * expects. In the exchange mode, failures while opening the request body, response body or
 * trailers pass through trackFailure, which marks the exchange failed and updates the shared
 * connection's counters under its lock.
 */
package app.runner

import app.ui.errors.DivErrorTracker
import app.ui.errors.ErrorOverlayController
import clock.SystemClockSource
import codec.StreamCodec
import collectors.ErrorCollectors
import com.yandex.div.core.view2.Div2View
import connection.NetworkCall
import connection.PooledConnection
import connection.RequestBodySink
import connection.ResponseBodySource
import connection.RouteFinder
import alsara.BindingState
import exo.ExoParametersListener
import exo.ExoPlaybackSpeed
import exo.clock.ExoClock
import exo.clock.ExoClockSource
import fonts.FontCacheEntry
import framing.StreamErrorCode
import http.HttpRequest
import http.HttpResponse
import http.HttpResponseBuilder
import http.StreamResponseBody
import media.PlaybackSpeed
import observers.StateObserver
import streams.StreamBuffers

import java.io.IOException

import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException

/**
 * Holder whose fields serve different roles depending on [mode]: a media clock
 * (modes 0 and 1), an HTTP exchange (mode 2) or a div error monitor (mode 3).
 */
class PlaybackSwitcher : ObserveCoroutine4, ExoClock {
    /**
     * 0 and 1 are the two clock variants, 2 the HTTP exchange and 3 the div error monitor; of the
     * methods, only getPositionUs reads it.
     */
    @JvmField val mode: Int
    /**
     * Holds the listener in the clock modes, the RouteFinder in mode 2 and the DivErrorTracker in
     * mode 3.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?

    @JvmField var useSecondary: Boolean = false
    /**
     * Set by trackFailure in mode 2; in mode 3 it is the enabled flag that rebind and bindView
     * check.
     */
    @JvmField var finished: Boolean = false
    /**
     * Holds the StreamCodec in mode 2 and the last bound Div2View in mode 3.
     */
    @JvmField var context: Any? = null
    /**
     * Holds the renderer clock in the clock modes, the codec's connection in mode 2 and the open
     * ErrorOverlayController in mode 3.
     */
    @JvmField var active: Any? = null

    override fun isPlaying(): Boolean {
        // While the standalone clock is in use this reports false without asking it.
        return if (useSecondary) {
            false
        } else {
            (active as ObserveCoroutine4).isPlaying()
        }
    }

    override fun setPlaybackParameters(speed: ExoPlaybackSpeed?) {
        var speed = speed
        // A renderer clock, when active, gets the value first, and the value it reports back, not
        // the requested one, is copied to the standalone clock so both agree; with no active clock
        // the requested value is used as is.
        if (active as ExoClock? != null) {
            (active as ExoClock).setPlaybackParameters(speed)
            speed = (active as ExoClock).getClockParameters()
        }
        (secondary as StandaloneClock).setPlaybackParameters(speed)
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackSpeed?) {
        var playbackParameters = playbackParameters
        // Same order as the ExoPlaybackSpeed overload, for the other clock type.
        if (active as ObserveCoroutine4? != null) {
            (active as ObserveCoroutine4).setPlaybackParameters(playbackParameters)
            playbackParameters = (active as ObserveCoroutine4).getPlaybackParameters()
        }
        (secondary as StandaloneClock).setPlaybackParameters(playbackParameters)
    }

    fun bindView(root: Div2View) {
        this.context = root
        // A disabled monitor only remembers the view, so a later rebind can attach an overlay to
        // it.
        if (!this.finished) {
            return
        }
        (this.active as ErrorOverlayController?)?.close()
        // The previous overlay is closed first, so this monitor never leaves two overlays open.
        this.active = ErrorOverlayController(root, this.primary as DivErrorTracker?, this.useSecondary)
    }

    constructor(
        errorCollectors: ErrorCollectors,
        divView: Div2View,
        reportErrors: Boolean,
        useSecondary: Boolean,
        bindingProvider: FontCacheEntry
    ) {
        this.mode = 3
        this.useSecondary = useSecondary
        this.secondary = bindingProvider
        // Enabled when either flag is set; reportErrors false with useSecondary true still enables
        // it.
        this.finished = reportErrors || useSecondary
        this.primary = DivErrorTracker(errorCollectors, divView, reportErrors)

        // Runs after primary and secondary are set because rebind reads secondary and may build an
        // overlay from primary; context is still null here, so no overlay is created yet.
        this.rebind()
    }

    fun finishCall(responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
        var e = e
        // The failure is recorded before the call is told the message is done, so connection
        // counters are already updated when messageDone runs.
        if (e != null) {
            this.trackFailure(e)
        }

        return (this.secondary as NetworkCall).messageDone(this, requestDone, responseDone, e)
    }

    fun rebind() {
        // When enabled, the observer runs once with the current binding state and is then
        // registered for later changes, and an already bound view gets a fresh overlay.
        if (this.finished) {
            val observer = StateObserver(this, 14)
            val entry = this.secondary as FontCacheEntry
            observer.invoke(entry.current as BindingState)
            @Suppress("UNCHECKED_CAST")
            entry.observers.add(observer)
            val view = this.context as Div2View?
            view?.let { bindView(it) }
        } else {
            (this.active as ErrorOverlayController?)?.close()
            // When disabled, any overlay is closed and dropped.
            this.active = null
        }
    }

    fun newRequestBody(request: HttpRequest, useSecondary: Boolean): RequestBodySink {
        this.useSecondary = useSecondary
        // A request without a body throws NullPointerException here.
        val request_body = request.body!!
        val contentLength = request_body.contentLength()

        // The same contentLength goes to the codec and to the sink wrapper, which also receives
        // this exchange.
        val sink = (this.context as StreamCodec).createRequestBody(request, contentLength)
        return RequestBodySink(this, sink, contentLength)
    }

    override fun getClockParameters(): ExoPlaybackSpeed? {
        // Falls back to the standalone clock's stored parameters when no renderer clock is active.
        val clock = active as ExoClock?
        return if (clock != null) clock.getClockParameters() else (secondary as StandaloneClock).speedParameters as ExoPlaybackSpeed?
    }

    override fun getPositionUs(): Long {
        // Mode 0 reads the active clock as ObserveCoroutine4 and every other mode as ExoClock; in
        // both branches useSecondary selects the standalone clock instead.
        return if (mode == 0) {
            if (useSecondary) {
                (secondary as StandaloneClock).getPositionUs()
            } else {
                (active as ObserveCoroutine4).getPositionUs()
            }
        } else {
            if (useSecondary) {
                (secondary as StandaloneClock).getPositionUs()
            } else {
                (active as ExoClock).getPositionUs()
            }
        }
    }

    fun openResponseBody(
        response: HttpResponse
    ): StreamResponseBody {
        val codec = this.context as StreamCodec
        try {
            // An absent Content-Type header yields null.
            val s = response.header("Content-Type", null as String?)
            val contentLength = codec.reportedContentLength(response)
            // The codec's source is wrapped with this exchange and the reported length, then
            // buffered.
            val source = ResponseBodySource(this, codec.openResponseBodySource(response), contentLength)

            return StreamResponseBody(s, contentLength, StreamBuffers.buffer(source))
        } catch (e: IOException) {
            // Any IOException is recorded as a failure and rethrown unchanged.
            this.trackFailure(e)
            throw e
        }
    }

    fun readTrailers(expectContinue: Boolean): HttpResponseBuilder? {
        try {
            val builder = (this.context as StreamCodec).readResponseHeaders(expectContinue)
            // A null builder is returned unchanged; otherwise it keeps this exchange as its
            // deferred trailers.
            if (builder != null) {
                builder.deferredTrailers = this
            }
            return builder
        } catch (e: IOException) {
            this.trackFailure(e)
            throw e
        }
    }

    fun trackFailure(e: IOException) {
        // Marks the exchange failed before the route finder and connection are updated.
        this.finished = true
        (this.primary as RouteFinder).trackFailure(e)
        val connection = (this.context as StreamCodec).getConnection()
        val call = this.secondary as NetworkCall
        // The connection's counters and flags change only while its lock is held.
        synchronized(connection) {
            if (e is StreamResetException) {
                if (e.errorCode == StreamErrorCode.REFUSED_STREAM) {
                    // Only repeated refusals count: the first refusal raises refusedStreamCount to
                    // 1 and changes nothing else, the second raises it to 2, stops new exchanges
                    // and adds a route failure.
                    if (++connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true
                        connection.routeFailureCount = connection.routeFailureCount + 1
                    }
                } else if (e.errorCode != StreamErrorCode.CANCEL || !call.canceled) {
                    // Reached for any reset code except CANCEL on a call that was canceled.
                    connection.noNewExchanges = true
                    connection.routeFailureCount = connection.routeFailureCount + 1
                }
            } else if (connection.http2Connection == null || e is ConnectionShutdownException) {
                // Reached for a connection without HTTP/2 or one that was shut down; if it never
                // succeeded, the route is also reported to the client as failed.
                connection.noNewExchanges = true
                if (connection.successCount == 0) {
                    PooledConnection.connectFailed(call.client, connection.route, e)
                    connection.routeFailureCount = connection.routeFailureCount + 1
                }
            }
        }
    }

    override fun getPlaybackParameters(): PlaybackSpeed? {
        val clock = active as ObserveCoroutine4?
        return if (clock != null) clock.getPlaybackParameters() else (secondary as StandaloneClock).speedParameters as PlaybackSpeed?
    }

    constructor(
        listener: ParametersListener?,
        clock: SystemClockSource?
    ) {
        mode = 0
        primary = listener
        secondary = StandaloneClock(clock)
        // Starts on the standalone clock.
        useSecondary = true
    }

    constructor(
        listener: ExoParametersListener?,
        clock: ExoClockSource?
    ) {
        mode = 1
        primary = listener
        secondary = StandaloneClock(clock)
        useSecondary = true
    }

    constructor(call: NetworkCall, finder: RouteFinder, codec: StreamCodec) {
        mode = 2
        secondary = call
        primary = finder
        context = codec
        // The connection is taken from the codec once, at construction.
        active = codec.getConnection()
    }
}
