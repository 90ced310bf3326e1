package w3

import io.ktor.http.HttpMethod

/** Query parameters (null: none) and method of one ApiClient request. */
class ChatRequestParams(val map: Map<String, String>?, val method: HttpMethod)
