// Stand-in for com.smaato.sdk.video.vast.model.VastBeaconEvent (Smaato VAST beacon event): not served by any registry; only the members this app calls.
package com.smaato.sdk.video.vast.model

enum class VastBeaconEvent { SMAATO_IMPRESSION, SMAATO_VIEWABLE_IMPRESSION, SMAATO_CLICK }
