// Stand-in for a renamed Ktor internal (io.ktor.client.call.HttpClientCall): a request with its response.
package net.jalvovia

import engine.EngineClient
import io.ktor.utils.io.ByteReadChannel
import requests.OutgoingRequest
import responses.IncomingResponse

abstract class BaseHttpCall(val client: EngineClient) {
    lateinit var request: OutgoingRequest
    lateinit var response: IncomingResponse

    abstract val ready: Boolean

    abstract fun getContent(): ByteReadChannel
}
