package adgroups

import com.mobile.monetization.admob.models.AdManagerResult

/** Where an ad group's loaded unit is taken from (its load manager). */
interface AdGroupSource {
    fun getLoadedAdManager(): AdManagerResult?
}
