// Stand-in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads SDK, not served by any
// registry): what the network answered for a loaded ad.
package com.google.android.gms.ads

import android.os.Bundle

class ResponseInfo(val responseExtras: Bundle, val loadedAdapterResponseInfo: Any?)
