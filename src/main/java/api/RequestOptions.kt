package api

/** Query parameters of a NetworkStringRequest (null: none). */
class RequestOptions(val map: Map<String, String>?)
