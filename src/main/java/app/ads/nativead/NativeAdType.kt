package app.ads.nativead

/** The native ad layouts (and their shimmer placeholders) a placement may ask for. */
enum class NativeAdType {
    SMALL,
    MEDIUM,
    BANNER,
    LARGE,
    COMPACT,
    EXTRA,
    SMALL_CTA_SMALL,
    SMALL_CTA_LARGE,
    SPLIT_CTA_SMALL,
    SPLIT_CTA_LARGE,
    LARGE_CTA_LARGE,
    TYPE_SHIMMER_SMALL,
    TYPE_SHIMMER_CALL,
    TYPE_SHIMMER_NON_CALL_200DP,
    TYPE_SHIMMER_NON_CALL_120DP,
    TYPE_SHIMMER_HOME,
    TYPE_NATIVE_TOP,
}
