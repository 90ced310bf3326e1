/*
 * Wraps an OutgoingRequest and forwards every member to it through Kotlin delegation, with one
 * constructor for each call type.
 */
package net.jalvovia

import calls.DefaultCall
import requests.OutgoingRequest

internal class DelegatingRequest private constructor(
    val originalRequest: OutgoingRequest
) : OutgoingRequest by originalRequest {

    constructor(call: ClientResponseCall, originalRequest: OutgoingRequest) : this(originalRequest)

    constructor(call: DefaultCall, originalRequest: OutgoingRequest) : this(originalRequest)
}
