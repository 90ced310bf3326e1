/*
 * Wraps an f_2 built around the platform TopicsManager and picks its variant from a version
 * number. create returns null when that number is below 4, so callers must handle a missing
 * client.
 */
package topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import I2.d_2
import I2.f_2
import Ne.G_2
import Se.o_2
import Y7.y_2

class TopicsClient(@JvmField val mTopicsManager: f_2) {

    /**
     * Calls mTopicsManager.b(request) inside a lambda passed to G_2.h, and hands that result to
     * Df.b_2.c.
     */
    fun getTopics(request: I2.a_2): y_2 =
        Df.b_2.c(
            G_2.h(
                G_2.c(o_2.a),
                null,
                { mTopicsManager.b(request) },
                3
            )
        )

    companion object {
        @JvmStatic
        fun create(context: Context): TopicsClient? {
            return when {
                getSdkVersion() >= 5 ->
                    d_2(context.getSystemService(TopicsManager::class.java), 1)

                getSdkVersion() == 4 ->
                    d_2(context.getSystemService(TopicsManager::class.java), 0)

                else -> null
            }?.let { TopicsClient(mTopicsManager = it) }
        }

        private fun getSdkVersion(): Int =
            when {
                // Below Android R the number counts as 0, so create returns null there.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> 0
                else -> D2.b_2.a()
            }
    }
}
