package repeating

import com.mobile.monetization.admob.models.AdRepeatInfo
import kotlinx.coroutines.delay
import monetization.MonetizationInitializer

/**
 * The back-off between a failed ad group's retries.
 */
object RepeatUtils {
    /** Never retry sooner than this, even when the remote delays are missing (0). */
    private const val MIN_REPEAT_MILLIS = 1000L

    /**
     * Waits the group's current repeat delay (the initial delay the first time), then grows it by
     * the remote multiplier, capped at the remote maximum.
     */
    suspend fun awaitRepeatDelay(repeatInfo: AdRepeatInfo) {
        val init = MonetizationInitializer.instance
        if (repeatInfo.currentRepeatMillis <= 0L) {
            repeatInfo.currentRepeatMillis = (init.initialRepeatDelay.invoke() as Number).toLong()
        }
        val wait = maxOf(repeatInfo.currentRepeatMillis, MIN_REPEAT_MILLIS)
        delay(wait)
        val next = (wait * (init.repeatDelayMultiplier.invoke() as Number).toDouble()).toLong()
        val max = (init.maxRepeatDelay.invoke() as Number).toLong()
        repeatInfo.currentRepeatMillis = if (max > 0L) minOf(next, max) else next
    }
}
