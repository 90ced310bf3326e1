// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (datatransport's
// CctTransportBackend.HttpResponse).
package app.transport

import java.net.URL

class HttpResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
