// Stand-in for a renamed Ktor internal: a protocol version, which is Ktor's own HttpProtocolVersion.
package protocol

typealias ProtocolVersion = io.ktor.http.HttpProtocolVersion
