/*
 * Holds a response's metadata and a body that is either a byte array or a ByteReadChannel, and
 * exposes both forms through content.
 */
package net.jalvovia

import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import protocol.MessageHeaders
import protocol.ProtocolVersion
import protocol.StatusCode
import requests.ResponseData
import responses.IncomingResponse
import kotlin.coroutines.CoroutineContext

internal class DelegatingResponse : IncomingResponse {

    // 0: body kept as bytes, 1: body kept as a channel
    val kind: Int
    val originalCall: BaseHttpCall
    override val coroutineContext: CoroutineContext
    override val status: StatusCode
    override val version: ProtocolVersion
    override val requestTime: GMTDate
    override val responseTime: GMTDate
    override val headers: MessageHeaders

    /**
     * Typed Any because it holds a ByteArray when kind is 0 and a ByteReadChannel when kind is 1;
     * content depends on that pairing.
     */
    val body: Any

    internal constructor(call: ClientResponseCall, body: ByteArray, originalResponse: IncomingResponse) : super() {
        kind = 0
        originalCall = call
        this.body = body

        status = originalResponse.status
        version = originalResponse.version
        requestTime = originalResponse.requestTime
        responseTime = originalResponse.responseTime
        headers = originalResponse.headers
        coroutineContext = originalResponse.coroutineContext

    }

    internal constructor(call: BaseHttpCall, responseData: ResponseData) : super() {
        kind = 1
        originalCall = call
        coroutineContext = responseData.callContext
        status = responseData.statusCode
        version = responseData.version
        requestTime = responseData.requestTime
        responseTime = responseData.responseTime
        // A null body, or one that is not a channel, becomes an empty channel, so content never
        // has to cast anything else.
        body = responseData.body as? ByteReadChannel ?: ByteReadChannel.Empty
        headers = responseData.headers
    }

    /**
     * Returns the call that created this response.
     */
    override val call: BaseHttpCall
        get() = this.originalCall

    /**
     * Kind 0 builds a new channel on each read, so the bytes can be read again; kind 1 returns the
     * same channel every time, so its bytes can be consumed only once.
     */
    override val content: ByteReadChannel
        get() = if (kind == 0) ByteReadChannel(body as ByteArray) else body as ByteReadChannel
}
