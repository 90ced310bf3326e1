package w3

import io.ktor.http.HttpMethod

/** The method of the dictionary and phrase requests: GET. */
@JvmField
val HttpEngine: HttpMethod = HttpMethod.Get
