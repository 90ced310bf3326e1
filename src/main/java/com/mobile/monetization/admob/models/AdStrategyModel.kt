package com.mobile.monetization.admob.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A placement's ad strategy as the remote config (or the in-app default) describes it: one of the
 * priority, rotation, flat fallback, rotation fallback or instanced models. [toAdInfoGroup] turns
 * it into the group its load manager loads.
 */
@Serializable
sealed class AdStrategyModel {
    abstract val adType: String
    abstract val adTAG: String
    abstract val repeat: Boolean
    abstract val timedDebounce: Boolean
    abstract val maxLimit: Long

    abstract fun filterForDebug(): AdStrategyModel

    abstract fun filterForKnownAdTypes(): AdStrategyModel

    abstract fun toAdInfoGroup(): AdInfoGroup

    companion object {
        /** The serializer of the whole sealed family, as the lazy serializer providers ask for it. */
        @JvmStatic
        fun a(): KSerializer<AdStrategyModel> = serializer()
    }
}
