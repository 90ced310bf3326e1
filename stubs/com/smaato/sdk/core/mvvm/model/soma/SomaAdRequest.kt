// Stand-in for com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest (Smaato SOMA ad request): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.mvvm.model.soma

open class SomaAdRequest
