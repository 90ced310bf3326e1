// Stand-in for a renamed OkHttp internal: the HTTP/2 error code, which is OkHttp's own ErrorCode.
package framing

typealias StreamErrorCode = okhttp3.internal.http2.ErrorCode
