// Stand-in for com.smaato.sdk.banner.widget.BannerView (Smaato banner view): not served by any registry; only the members this app calls.
package com.smaato.sdk.banner.widget

open class BannerView
