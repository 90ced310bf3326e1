// Stand-in for a renamed library internal (ad group load manager) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package adgroups

import com.mobile.monetization.admob.models.AdManagerResult

/** Where an ad group's loaded unit is taken from (its load manager). */
interface AdGroupSource {
    fun getLoadedAdManager(): AdManagerResult?
}
