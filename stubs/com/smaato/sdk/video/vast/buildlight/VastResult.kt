// Stand-in for com.smaato.sdk.video.vast.buildlight.VastResult (Smaato VAST result): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.vast.buildlight

open class VastResult
