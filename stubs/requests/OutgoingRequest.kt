// Stand-in for a renamed Ktor internal (io.ktor.client.request.HttpRequest): the request a call sent.
package requests

import protocol.RequestMethod

interface OutgoingRequest {
    val method: RequestMethod
}
