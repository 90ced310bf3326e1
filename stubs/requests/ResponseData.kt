// Stand-in for a renamed Ktor internal: the engine's response data, which is Ktor's own HttpResponseData.
package requests

typealias ResponseData = io.ktor.client.request.HttpResponseData
