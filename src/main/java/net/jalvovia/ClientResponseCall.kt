/*
 * Wraps a request and an already-read response body into a call whose content is served from that
 * byte array, and rejects the response when a non-negative Content-Length differs from the byte
 * count.
 */
package net.jalvovia

import engine.EngineClient
import io.ktor.utils.io.ByteReadChannel
import protocol.RequestMethod
import requests.OutgoingRequest
import responses.IncomingResponse

class ClientResponseCall(
    client: EngineClient,
    request: OutgoingRequest,
    response: IncomingResponse,
    val responseBody: ByteArray
) : BaseHttpCall(client)
{
    /**
     * Validates that Content-Length matches actual response body length when present.
     */
    init {
        this.request = DelegatingRequest(this, request)
        this.response = DelegatingResponse(this, responseBody, response)

        val headers = response.headers
        val contentLengthStr = headers.get("Content-Length")
        // A non-numeric header throws NumberFormatException here, and an absent header skips the
        // check.
        val contentLength = contentLengthStr?.toLong()
        val actualBodySize = responseBody.size.toLong()
        val method = request.method

        // HEAD responses carry no body, so their size is not compared.
        if (contentLength != null && contentLength >= 0) {
            // Example: a GET with Content-Length 10 and 8 body bytes throws, while a HEAD with the
            // same numbers passes.
            if (method != RequestMethod.HEAD && contentLength != actualBodySize) {
                val errorMessage = "Content-Length mismatch: expected " +
                    "$contentLength bytes, but received $actualBodySize bytes"
                throw IllegalStateException(errorMessage)
            }
        }
    }

    override val ready: Boolean = true

    /**
     * Each call returns a new channel over the same array, so the body can be read more than once.
     */
    override fun getContent(): ByteReadChannel = ByteReadChannel(responseBody)
}
