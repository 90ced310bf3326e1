/*
 * Runs one of two deferred jobs on a Handler, chosen by mode. Mode 1, built from a b_2 publisher,
 * reports and then zeroes the statistics of the ViewPoolProfiler held in its c field. Mode 0,
 * built from a TaskLambda, pushes the scheduled flag into a ConfigParams and notifies its
 * StateListener on change. schedule guards against double posting in both modes, but only mode 1
 * clears the flag after running.
 */
package data.config

import android.os.Handler
import androidx.datastore.preferences.protobuf.i0_2
import com.smaato.sdk.core.remoteconfig.publisher.b_2
import data.collection.IndexedMap
import data.collection.IndexedMapIterator
import data.profile.ViewPoolProfiler
import data.stats.Stats
import app.util.TaskLambda
import com.bumptech.glide.util.Util

class ProfilerTask private constructor(val mode: Int,
                                       val payload: Any,
                                       var scheduled: Boolean) : Runnable {

    constructor(
        publisher: b_2
    ) : this(1, publisher, false)

    constructor(task: TaskLambda,
                scheduled: Boolean) : this(0, task, scheduled)

    /**
     * Posts at most once until run clears scheduled, so calls while a post is pending do nothing;
     * a mode-0 task created with scheduled true is never posted by this method.
     */
    fun schedule(handler: Handler) {
        if (!scheduled) {
            handler.post(this)
            scheduled = true
        }
    }

    override fun run() {
        when (mode) {
            1 -> {
                val publisher = payload as b_2
                // Reporting and resetting happen under one lock on the profiler, so code that
                // synchronizes on the same profiler cannot add counts between the report and the
                // reset.
                synchronized(publisher.c as ViewPoolProfiler) {
                    val profiler = publisher.c as ViewPoolProfiler
                    // The report is only built when any statistics were recorded
                    var recorded = (profiler.secondaryStats as Stats).count > 0
                    if (!recorded) {
                        // Only the secondary and per-type counts decide whether to report; the
                        // scan stops at the first type with a nonzero count, e.g. with types A=0
                        // and B=3 it stops at B.
                        val iterator = ((profiler.statsByType as IndexedMap).entrySet() as i0_2).iterator()
                        while (true) {
                            val entry = iterator as IndexedMapIterator
                            if (!entry.hasNext()) {
                                break
                            }
                            entry.next()
                            if ((entry.value as Stats).count > 0) {
                                recorded = true
                                break
                            }
                        }
                    }
                    if (recorded) {
                        (publisher.c as ViewPoolProfiler).report()
                    }

                    // The reset runs whether or not a report was made, so each run starts a fresh
                    // interval from zero.
                    val resetProfiler = publisher.c as ViewPoolProfiler
                    val primary = resetProfiler.primaryStats as Stats
                    primary.total = 0L
                    primary.count = 0
                    val secondary = resetProfiler.secondaryStats as Stats
                    secondary.total = 0L
                    secondary.count = 0
                    val iterator = ((resetProfiler.statsByType as IndexedMap).entrySet() as i0_2).iterator()
                    while (true) {
                        val entry = iterator as IndexedMapIterator
                        if (!entry.hasNext()) {
                            break
                        }
                        entry.next()
                        val value = entry.value as Stats
                        value.total = 0L
                        value.count = 0
                    }
                }
                // Cleared after the lock is released, so a later schedule call posts again.
                scheduled = false
            }

            else -> {
                val task = payload as TaskLambda
                // Throws when not called on the main thread.
                Util.assertMainThread()
                val conn = task.target as ConfigParams
                val wasScheduled = conn.enabled
                conn.enabled = scheduled

                // Only a real change notifies: with enabled false and scheduled true, enabled
                // becomes true and onChanged(true) fires; a second run sees true on both sides and
                // stays silent.
                if (wasScheduled != scheduled) {
                    (conn.source as StateListener).onChanged(scheduled)
                }
            }
        }
    }
}
