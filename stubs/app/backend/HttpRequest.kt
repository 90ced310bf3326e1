// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (datatransport's
// CctTransportBackend.HttpRequest).
package app.backend

import java.net.URL

class HttpRequest(@JvmField val url: URL, @JvmField val body: Any?, @JvmField val apiKey: String?)
