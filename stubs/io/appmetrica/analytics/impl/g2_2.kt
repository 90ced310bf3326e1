// Stand-in for a renamed AppMetrica SDK internal (not served by any registry): the app standby
// bucket reader.
package io.appmetrica.analytics.impl

open class g2_2
