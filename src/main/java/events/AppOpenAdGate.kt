/*
 * Routes many unrelated callback interfaces through one class. Each override casts target, and
 * sometimes checks kind, to pick the concrete work: player listener notifications, protobuf
 * builder wiring, or event-store cleanup in SQLite. A wrong kind or target type shows up as a
 * ClassCastException at the cast. Methods that ignore kind, such as onError or then, behave the
 * same for every kind.
 */
package events

import android.app.usage.UsageStatsManager
import android.util.Log
import android.view.Display
import com.applovin.impl.sdk.ad.f_2
import androidx.media3.common.Metadata
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import errorhandling.ErrorHandler
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.E2_2
import io.appmetrica.analytics.impl.T5_2
import io.appmetrica.analytics.impl.g2_2
import io.bidmachine.A_2
import io.bidmachine.Executable
import io.bidmachine.NetworkAdapter
import io.bidmachine.NetworkConfig
import io.bidmachine.NetworkRegistry
import io.bidmachine.TrackEventType
import io.bidmachine.ads.networks.adaptiverendering.i
import io.bidmachine.m0_2
import io.bidmachine.media3.common.AudioAttributes
import io.bidmachine.media3.common.DeviceInfo
import io.bidmachine.media3.common.FlagSet
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.TrackSelectionParameters
import io.bidmachine.media3.common.Tracks
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.m_2
import io.bidmachine.protobuf.RequestTokenPayload
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.protobuf.sdk.Session
import io.bidmachine.utils.lazy.LazyValue
import kotlin.text.Charsets
import metrics.DropReason
import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs
import persistence.EventStore
import player.DeviceInfoChange
import player.MediaMetadata
import player.PlayerListener
import player.PlayerStateHolder
import results.TaskResult
import sessions.SessionEvent
import sessions.SessionEventsHolder
import source.EventSource
import text.CueGroup
import transport.TransportEvent
import util.Logger2
import runnables.FrameReleaseHelper

/**
 * Dispatches to one of several callbacks on [target]; [kind] selects which one runs.
 */
class AppOpenAdGate(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : synchronization.Callback2, SuccessContinuation<Any?, Any?>, OnDatabaseResetListener, errors.Callback2, util.Callback2, callbacks.Callback2, FunctionWithThrowable<Any?, Any?>, ActivationBarrierCallback, LazyValue<Any?>, Executable<Any?>, EventSource, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?> {

    /** Derives the refresh period and release offset from the display's refresh rate. */
    fun updateRefreshRate(display: Display?) {
        val frameRelease = target as FrameReleaseHelper
        if (display != null) {
            val refreshRate: Float = display.refreshRate
            // At 60 Hz, 1e9 / 60 = 16666666.67, which truncates to 16666666 ns. The offset line
            // then gives 16666666 * 80 / 100 = 13333332 ns, and multiplying before dividing loses
            // less to integer division.
            frameRelease.refreshPeriodNs =
                (1000000000.toDouble() / refreshRate).toLong()
            // The release offset is 80% of the refresh period.
            frameRelease.releaseOffsetNs = frameRelease.refreshPeriodNs * 80L / 100L
        } else {
            Logger2.logError("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields get the same constant, so no value from an earlier
            // rate survives.
            frameRelease.refreshPeriodNs = -9223372036854775807L
            frameRelease.releaseOffsetNs = -9223372036854775807L
        }
    }

    override fun apply(o: Any?): Any? {
        // Only kind 12 takes the session-event path. Every other kind passes target and argument
        // to E2_2.b, and the casts throw if the types do not match.
        if (kind != 12) return E2_2.b(target as g2_2, o as UsageStatsManager)
        val sessionEvent = o as SessionEvent
        // The encoder yields a string, which is returned as its UTF-8 bytes.
        val encoded = SessionEventsHolder.SESSION_EVENT_ENCODER.encode(sessionEvent)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun execute(o: Any?) {
        // Kinds 19 and 16 each set a single nested builder, and every other kind appends one
        // contextual data entry.
        when (kind) {
            19 -> (target as Session.Builder).setContext(o as Session.Context.Builder)
            16 -> (target as RequestTokenPayload.Builder).setDeviceData(o as Device.Builder)
            else -> (target as Session.Context.Builder).addData(o as ContextualData.Builder)
        }
    }

    override fun onError(error: Exception) {
        // The error is stored in the handler's list before the parent callback runs, so it stays
        // recorded even if that callback throws.
        val self = target as ErrorHandler
        self.errors.add(error)
        self.parent.errorCallback().onError(error)
    }

    override fun invoke(o: Any?, flags: FlagSet) {
        SimpleBasePlayer.J(target as SimpleBasePlayer, o as Player.Listener, flags)
    }

    override fun onDatabaseReset() {
        (target as SessionImpressionPrefs).nukePrefs()
    }

    override fun then(it: Any?): Task<Any?> {
        // The continuation ignores the previous task's result and returns an already completed
        // task that holds target.
        return Tasks.forResult<Any?>(target as TaskResult)
    }

    override fun get(): Any? {
        // Kind chooses which static lookup receives target, and any unlisted kind falls through to
        // i.d.
        return when (kind) {
            17 -> m0_2.e(target as NetworkConfig)
            15 -> A_2.a(target as TrackEventType)
            18 -> NetworkRegistry.c_2.a(target as NetworkAdapter)
            21 -> i.j(target as Rendering.Phase.Event.EventName)
            22 -> i.c(target as Rendering.Phase.ViewComponent.ViewComponentType)
            else -> i.d(target as Rendering.Phase.Event.Task.TaskName)
        }
    }

    /**
     * Called when the waiting period is over.
     */
    override fun onWaitFinished() {
        T5_2.a(target as T5_2)
    }

    override fun invoke(o: Any?) {
        // Kind picks the listener callback. Kind 9 reads mediaMetadata from the holder's state
        // when the event is delivered, not when this object was built, and any unlisted kind goes
        // to the device info path.
        when (kind) {
            7 -> (o as PlayerListener).onMediaMetadataChanged(target as MediaMetadata)
            10 -> (o as PlayerListener).onMetadata(target as Metadata)
            9 -> (o as PlayerListener).onMediaMetadataChanged((target as PlayerStateHolder).state.mediaMetadata)
            11 -> (o as PlayerListener).onDeviceInfoChanged(target as DeviceInfoChange)
            8 -> (o as PlayerListener).onCues(target as CueGroup)
            25 -> {
                val self = target as Tracks
                SimpleBasePlayer.D(self, o as Player.Listener)
            }
            27 -> {
                val self = target as TrackSelectionParameters
                m_2.k(self, o as Player.Listener)
            }
            28 -> {
                val self = target as AudioAttributes
                m_2.m(self, o as Player.Listener)
            }
            else -> m_2.b_2.d(target as DeviceInfo, o as Player.Listener)
        }
    }

    override fun execute(): Any? {
        if (kind == 0) {
            // Drops events older than the configured maximum age, recording how many per transport.
            val self = target as EventStore
            // Only events strictly older than the cutoff are removed: with a clock of 1000000 ms
            // and maxAgeMs of 600000, the cutoff is 400000, so a row at 399999 is deleted and one
            // at 400000 stays.
            val expirationTimestampMs =
                self.clock.getTime() - self.config.maxAgeMs
            val database = self.openDatabase()
            database.beginTransaction()
            try {
                val selectionArgs = arrayOf(java.lang.String.valueOf(expirationTimestampMs))
                // The count runs in the same transaction before the delete, so the per-transport
                // drop counts describe exactly the rows the delete removes.
                val cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    selectionArgs
                )
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        self.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName)
                    }
                } finally {
                    // Closing in finally releases the cursor even when recordDroppedEvents throws.
                    cursor.close()
                }
                val deletedRowCount =
                    database.delete("events", "timestamp_ms < ?", selectionArgs)
                // This line is reached only when nothing above threw; otherwise endTransaction
                // rolls everything back, including the delete.
                database.setTransactionSuccessful()
                return deletedRowCount
            } finally {
                database.endTransaction()
            }
        } else if (kind == 1) {
            val self = target as EventStoreHolder
            val store = self.store as EventStore
            val database = store.openDatabase()
            database.beginTransaction()
            try {
                // Clearing the drop records and stamping the upload time share one transaction, so
                // they commit together or not at all.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement(
                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()
                ).execute()
                database.setTransactionSuccessful()
                return null
            } finally {
                database.endTransaction()
            }
        }
        val self = target as EventDropper
        // Each event the store query returns is scheduled on the sink with the arguments 1 and
        // false, one call per event, and an empty result schedules nothing.
        for (context in (self.store as EventStore).query(f_2(25)) as Iterable<TransportEvent>) {
            self.sink.schedule(context, 1, false)
        }
        return null
    }
}
