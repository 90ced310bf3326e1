// Stand-in for a renamed Ktor internal: message headers, which are Ktor's own Headers.
package protocol

typealias MessageHeaders = io.ktor.http.Headers
