// Stand-in for a renamed AppMetrica SDK internal (not served by any registry): a task waiting on
// the activation barrier; no analytics run here.
package io.appmetrica.analytics.impl

open class T5_2 {
    companion object {
        @JvmStatic
        fun a(task: T5_2) {}
    }
}
