// Stand-in for com.smaato.sdk.video.vast.model.Tracking (Smaato VAST tracking event): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.vast.model

open class Tracking
