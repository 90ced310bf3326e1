// Stand-in for a renamed Ktor internal (io.ktor.client.statement.HttpResponse): a received response.
package responses

import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import net.jalvovia.BaseHttpCall
import protocol.MessageHeaders
import protocol.ProtocolVersion
import protocol.StatusCode
import kotlin.coroutines.CoroutineContext

/**
 * Unlike Ktor's HttpResponse, this class implements neither CoroutineScope nor HttpMessage.
 */
abstract class IncomingResponse {
    abstract val coroutineContext: CoroutineContext
    abstract val status: StatusCode
    abstract val version: ProtocolVersion
    abstract val requestTime: GMTDate
    abstract val responseTime: GMTDate
    abstract val headers: MessageHeaders
    abstract val call: BaseHttpCall
    abstract val content: ByteReadChannel
}
