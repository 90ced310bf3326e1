// Stand-in for R8-renamed Ktor client plugin hooks (send, receive, request/response errors,
// render request), named by the hook they stand for.
package httpplugins

object ClientHooks {
    const val beforeSend = "BeforeSend"
    const val afterReceive = "AfterReceive"
    const val requestError = "RequestError"
    const val responseError = "ReceiveError"
    const val renderRequest = "RenderRequest"
    const val sendHook = "Send"
}
