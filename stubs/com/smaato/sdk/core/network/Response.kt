// Stand-in for com.smaato.sdk.core.network.Response (Smaato network response): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.network

import java.io.Closeable

interface Response : Closeable
