// Stand-in for com.smaato.sdk.core.network.Callback (Smaato network call callback): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.network

import java.io.IOException

interface Callback {
    fun onResponse(call: Any?, response: Response)
    fun onFailure(call: Any?, error: IOException)
}
