package network

/** Headers and body of one chat POST. */
class ChatRequestParams(val headers: Map<String, String>, val body: ChatRequestBody)
