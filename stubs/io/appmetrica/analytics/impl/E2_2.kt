// Stand-in for a renamed AppMetrica SDK internal (not served by any registry): reads the app's
// standby bucket from the usage stats manager.
package io.appmetrica.analytics.impl

import android.app.usage.UsageStatsManager

object E2_2 {
    @JvmStatic
    fun b(reader: g2_2, manager: UsageStatsManager): Any? = manager.appStandbyBucket
}
