// Stand-in for a renamed Ktor client internal (the engine's socket-timeout mapping), used only by
// the merged library branch of app/monetization/ConsentCallback (kind 0): the timeout goes on as
// it is.
package app.network

import app.request.ChannelDestination
import java.net.SocketTimeoutException

fun mapTimeoutException(destination: ChannelDestination, error: SocketTimeoutException): Throwable = error
