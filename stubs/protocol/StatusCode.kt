// Stand-in for a renamed Ktor internal: a response status, which is Ktor's own HttpStatusCode.
package protocol

typealias StatusCode = io.ktor.http.HttpStatusCode
