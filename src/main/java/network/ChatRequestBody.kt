package network

/** The JSON body of a chat POST: a GptRequestModel or the list of message texts. */
class ChatRequestBody(val content: Any)
