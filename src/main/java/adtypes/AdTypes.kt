package adtypes

/**
 * The ad types AdFactory can build a manager for; placements of any other type are dropped from
 * the remote config.
 */
object AdTypes {
    val knownTypes: Set<String> = setOf(
        "INTERSTITIAL",
        "NATIVE",
        "REWARDED",
        "APP_OPEN",
        "INTERSTITIAL_APPLOVIN",
        "REWARDED_APPLOVIN",
        "APP_OPEN_APP_LOVIN",
        "NATIVE_APPLOVIN",
        "REWARDED_IS",
        "INTERSTITIAL_IS",
    )
}
