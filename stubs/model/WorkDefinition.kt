// Stand-in for a renamed library internal (WorkManager) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package model

class WorkDefinition(@JvmField var id: String = "", @JvmField var workerClassName: String = "") {
    @JvmField var state: Int = 0
    @JvmField var inputMergerClassName: String? = null
    @JvmField var input: androidx.work.i = androidx.work.i.c
    @JvmField var output: androidx.work.i = androidx.work.i.c
    @JvmField var constraints: androidx.work.c_2 = androidx.work.c_2.i
    @JvmField var backoffPolicy: Int = 0
    @JvmField var backoffDelayDuration: Long = 0L
    @JvmField var scheduleRequestedAt: Long = -1L
    @JvmField var outOfQuotaPolicy: Int = 0
    @JvmField var initialDelay: Long = 0L
    @JvmField var intervalDuration: Long = 0L
    @JvmField var flexDuration: Long = 0L
    @JvmField var runAttemptCount: Int = 0
    @JvmField var periodStartTime: Long = 0L
    @JvmField var minimumRetentionDuration: Long = 0L
    @JvmField var expedited: Boolean = false
}
