// Stand-in for a renamed Ktor internal (io.ktor.client.call.HttpClientCall as a plain call).
package calls

open class DefaultCall
