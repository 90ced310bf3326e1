// Stand-in for a renamed Ktor internal: the client a call belongs to, which is Ktor's own HttpClient.
package engine

typealias EngineClient = io.ktor.client.HttpClient
