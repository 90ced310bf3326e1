package repeating

import com.mobile.monetization.admob.models.AdRepeatInfo
import kotlinx.coroutines.delay
import monetization.MonetizationInitializer

/**
 * The back-off of a failed ad group's repeats, from the remote initial_repeat_delay,
 * repeat_delay_multiplier and max_repeat_delay (AdConfigProvider, through MonetizationInitializer).
 */
object RepeatUtils {
    /** Never repeat sooner than this, even when the remote delays are missing (0). */
    private const val MIN_REPEAT_MILLIS = 1000L

    /**
     * Runs one repeat of [block] on the group's schedule: first waits the group's current repeat
     * delay (the initial delay the first time), then grows it by the remote multiplier, capped at
     * the remote maximum, and runs the block. The wait is a timed debounce: while one repeat of
     * the group is waiting, a second failure of the same group starts no further repeat.
     */
    suspend fun runRepeating(repeatInfo: AdRepeatInfo, block: suspend () -> Unit) {
        if (repeatInfo.repeatWaiting) return
        val init = MonetizationInitializer.instance
        if (repeatInfo.currentRepeatMillis <= 0L) {
            repeatInfo.currentRepeatMillis = (init.initialRepeatDelay.invoke() as Number).toLong()
        }
        val wait = maxOf(repeatInfo.currentRepeatMillis, MIN_REPEAT_MILLIS)
        repeatInfo.repeatWaiting = true
        try {
            delay(wait)
        } finally {
            repeatInfo.repeatWaiting = false
        }
        val next = (wait * (init.repeatDelayMultiplier.invoke() as Number).toDouble()).toLong()
        val max = (init.maxRepeatDelay.invoke() as Number).toLong()
        repeatInfo.currentRepeatMillis = if (max > 0L) minOf(next, max) else next
        block()
    }
}
