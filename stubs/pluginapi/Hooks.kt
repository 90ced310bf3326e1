// Stand-in for R8-renamed Ktor client plugin hooks (SetupRequest, OnRequest, OnResponse,
// TransformResponseBody), named by the hook they stand for.
package pluginapi

object Hooks {
    const val setupHook = "SetupRequest"
    const val requestHook = "OnRequest"
    const val responseHook = "OnResponse"
    const val bodyHook = "TransformResponseBody"
}
