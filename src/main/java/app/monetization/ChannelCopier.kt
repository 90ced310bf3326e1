/*
 * Pumps an okio source into a Ktor writer channel, one kind 0 ConsentCallback read per chunk with
 * a flush after each; the source is closed when copying stops.
 */
package app.monetization

import app.request.ChannelDestination
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.write
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive
import okio.BufferedSource

// Copies the source into the writer's channel until the source ends, closes or the context is cancelled.
suspend fun WriterScope.ChannelCopier(
    source: BufferedSource,
    coroutineContext: CoroutineContext,
    destination: ChannelDestination,
) {
    source.use {
        val lastRead = Ref.IntRef()
        // The callback stores each read count in lastRead, so the -1 returned at end of stream
        // stops the loop.
        while (source.isOpen && coroutineContext.isActive && lastRead.element >= 0) {
            channel.write(
                block = ConsentCallback(
                    0,
                    lastRead,
                    source,
                    destination,
                    coroutineContext,
                ),
            )
            channel.flush()
        }
    }
}
