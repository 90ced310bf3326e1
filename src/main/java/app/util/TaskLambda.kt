/*
 * Runs one of thirty zero-argument jobs chosen by kind against a single target, returning Unit or
 * the value the job produces. Kind 0 is the delivery half of DispatchLambda kind 0: it passes
 * every invalidated element of each ObservedScopeMap to that map's onChanged callback, and repeats
 * until RenderSession.drainChanges reports nothing more. Other kinds drive layout placement and
 * layer outlines, build database helpers, statements and connections, guard DataStore files,
 * encode Version numbers, and create input-method and certificate objects. The secondary
 * constructors fix the kind at 13 or 23.
 */
package app.util

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.h0_2
import androidx.lifecycle.t0_2
import app.actions.ActionCallback
import app.actions.ActionHandler
import app.data.DatabaseProvider
import app.data.ProviderResult
import app.di.ProviderHolder
import app.dialogs.PromptDialog
import app.dots.DotsIndicatorRunnable
import app.expressions.PreferencesFileProducer
import app.ime.ImeViewHolder
import app.locale.ResourceContext
import app.locale.ResourcesWrapper
import app.nav.NavigationGraph
import app.nav.destinations.NavigationDestination
import app.storage.connection.ConnectionTracker
import app.storage.sqlite.DatabaseOpenHelper
import app.textinput.TextInputView
import app.textinput.adapter.TextInputAdapter
import app.time.TimeHolder
import app.version.Version
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import db.framework.DatabaseCallbacks
import db.framework.DatabaseConfig
import db.framework.SupportSqliteHelper
import db.room.SqlStatement
import net.connection.SecureConnection
import platform.InputHost
import platform.SingleFileStore
import text.input.EditCommand
import text.input.EditSession
import text.input.EditSnapshot
import ui.geometry.Bounds
import ui.geometry.OffsetPacking
import ui.graphics.LayerScope
import ui.graphics.RectOutline
import ui.layout.ChildActions
import ui.layout.LayoutNode
import ui.layout.ModifierLocalConsumerHolder
import ui.layout.NodeCoordinator
import ui.layout.NodeState
import ui.layout.TreeNode
import ui.layout.drawBackdrop
import ui.layout.invalidateLayer
import ui.layout.outerNode
import ui.measure.SizePacking
import java.io.File
import java.math.BigInteger
import java.security.cert.X509Certificate
import java.util.Calendar
import java.util.LinkedHashSet
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class TaskLambda(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any>(0), Function0<Any> {

    /**
     * Only the session is kept, under kind 13; the command is not stored.
     */
    constructor(session: EditSession, command: EditCommand) : this(session, 13)

    /**
     * Kind 23 calls the function and turns an SSLPeerUnverifiedException into an empty list.
     */
    constructor(function: Function0<*>) : this(function as Lambda<*>, 23)

    override fun invoke(): Any = when (kind) {
        0 -> {
            do {
                val h1 = target as RenderSession
                synchronized(h1.scopeMaps) {
                    // The flag stops a nested invoke on the same thread, which can re-enter this
                    // reentrant lock from inside onChanged, from sending again; finally clears it
                    // even when a callback throws.
                    if (!h1.sendingNotifications) {
                        h1.sendingNotifications = true
                        try {
                            val maps = h1.scopeMaps
                            val size = maps.size
                            if (size > 0) {
                                val content = maps.content
                                var index = 0
                                do {
                                    val scopeMap = content[index] as ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        // Walk the metadata groups and visit only the occupied slots
                                        while (true) {
                                            var slot = metadata[i]
                                            // A group whose eight bytes all have the high bit set
                                            // and low bit clear holds nothing live and is skipped;
                                            // the last group visits 7 slots instead of 8.
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        scopeMap.onChanged.invoke(elements[(i shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (i == lastIndex) {
                                                break
                                            }
                                            i++
                                        }
                                    }
                                    // Each map's invalidated set is cleared right after it is
                                    // sent, so an element is not delivered twice.
                                    invalidated.clear()
                                } while (++index < size)
                            }
                        } finally {
                            h1.sendingNotifications = false
                        }
                    }
                }
            } while (RenderSession.drainChanges(target))
            Unit
        }
        1 -> {
            val indicator = target as BaseDotsIndicator
            indicator.post(DotsIndicatorRunnable(indicator, 3))
            Unit
        }
        // Builds a Calendar in the shared TimeHolder.timeZone, set to this holder's timestamp.
        2 -> Calendar.getInstance(TimeHolder.timeZone).apply {
            timeInMillis = (target as TimeHolder).timestamp
        }
        3 -> (target as SqlStatement).let { statement ->
            val sql = statement.query()
            val database = statement.database
            // Both checks run before the database is touched; the statement is then compiled on
            // the writable database from openHelper().
            database.checkNotMainThread()
            database.checkNoTransaction()
            database.openHelper().writableDatabase.compileStatement(sql)
        }
        4 -> {
            val config = target as DatabaseConfig
            val name = config.name
            // Only a named database with useNoBackupDirectory gets an absolute path under
            // noBackupFilesDir; otherwise config.name is passed through unchanged, including null.
            val helper = when {
                name != null && config.useNoBackupDirectory -> SupportSqliteHelper(
                    config.context,
                    File(config.context.noBackupFilesDir, name).absolutePath,
                    DatabaseCallbacks(),
                    config.callback
                )
                else -> SupportSqliteHelper(
                    config.context,
                    config.name,
                    DatabaseCallbacks(),
                    config.callback
                )
            }
            helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
            helper
        }
        5 -> NavigationDestination(target as NavigationGraph, 1)
        6 -> ((target as ProviderHolder).get() as ProviderResult).value
        7 -> {
            // The stored element is never a ModifierLocalConsumer, so this cast always fails
            val element = (target as ModifierLocalConsumerHolder).element
            if (element == null) {
                throw NullPointerException("null cannot be cast to non-null type androidx.compose.ui.modifier.ModifierLocalConsumer")
            }
            throw ClassCastException()
        }
        8 -> {
            val delegate = (target as TreeNode).layoutDelegate
            // The measure pass is always marked, and the lookahead pass only when it exists.
            delegate.measurePass.layoutPending = true
            delegate.lookaheadPass?.layoutPending = true
            Unit
        }
        9 -> {
            val h1 = target as NodeState
            val coordinator = h1.coordinator
            coordinator.nextPlaceOrder = 0
            val children = coordinator.node.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var index = 0
                do {
                    // Each child's placeOrder is saved and reset to Int.MAX_VALUE before
                    // placement, so placeChildren gives new orders only to the children it
                    // actually places.
                    val child = (content[index] as TreeNode).layoutDelegate.measurePass
                    child.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    child.isPlaced = false
                    if (child.measureState == 2) {
                        child.measureState = 3
                    }
                } while (++index < size)
            }
            h1.forEachChild(ChildActions.beforeChildren)
            h1.innerNode().measureResult().placeChildren()
            val node = h1.coordinator.node
            val nodeChildren = node.children()
            val count = nodeChildren.size
            if (count > 0) {
                val nodes = nodeChildren.content
                var i = 0
                do {
                    val child = nodes[i] as TreeNode
                    // Example: a child at order 1 that placeChildren skips still reads MAX_VALUE,
                    // which differs, so the node's child order and layer are invalidated and the
                    // child's subtree is marked not placed.
                    if (child.layoutDelegate.measurePass.previousPlaceOrder != child.placeOrder()) {
                        node.invalidateChildOrder()
                        node.invalidateLayer()
                        if (child.placeOrder() == Int.MAX_VALUE) {
                            child.layoutDelegate.measurePass.markSubtreeNotPlaced()
                        }
                    }
                } while (++i < count)
            }
            h1.forEachChild(ChildActions.afterChildren)
            Unit
        }
        10 -> {
            val h1 = target as NodeCoordinator
            h1.outerNode().drawBackdrop(h1.measurementConstraints)
            Unit
        }
        11 -> {
            (target as LayoutNode).wrappedBy?.invalidateLayer()
            Unit
        }
        12 -> {
            // The lambda writes into the shared layerScope first, and the outline then uses the
            // size it left there.
            val scope = LayoutNode.layerScope
            (target as (LayerScope) -> Unit).invoke(scope)
            val size = scope.size
            // Rectangle outline covering the whole layer
            val left = OffsetPacking.x(0L)
            val top = OffsetPacking.y(0L)
            val right = SizePacking.width(size) + OffsetPacking.x(0L)
            val bottom = SizePacking.height(size) + OffsetPacking.y(0L)
            scope.outline = RectOutline(Bounds(left, top, right, bottom))
            Unit
        }
        13 -> {
            target as EditSession
            Unit
        }
        14 -> {
            target as EditSnapshot
            Unit
        }
        15 -> {
            val file = ((target as SingleFileStore).produceFile as Function0<*>).invoke() as File
            val absolutePath = file.absolutePath
            // The path is checked and added under one lock, so two stores on the same file cannot
            // both pass; the second one throws IllegalStateException.
            synchronized(SingleFileStore.activeFilesLock) {
                val activeFiles = SingleFileStore.activeFiles
                check(!activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                activeFiles.add(absolutePath)
            }
            file
        }
        16 -> {
            (target as androidx.lifecycle.i).m = null
            Unit
        }
        17 -> h0_2.g(target as t0_2)
        18 -> {
            val version = target as Version
            // Packs the parts as major·2^64 + minor·2^32 + patch; for example 1.2.3 gives 2^64 +
            // 2·2^32 + 3.
            BigInteger.valueOf(version.major.toLong()).shiftLeft(32).or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                .or(BigInteger.valueOf(version.patch.toLong()))
        }
        19 -> {
            val file = (target as PreferencesFileProducer).invoke() as File
            // Only the text after the last dot counts: a name with no dot yields the default ""
            // and fails, while "a.b.preferences_pb" passes.
            check(file.name.substringAfterLast('.', "") == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            file
        }
        20 -> ResourcesWrapper(ResourceContext.superResources(target as ResourceContext))
        21 -> {
            (target as ActionHandler).perform()
            Unit
        }
        22 -> {
            (target as ActionCallback).invoke()
            Unit
        }
        // A peer that is not verified yields an empty list instead of an exception.
        23 -> try {
            (target as Function0<List<X509Certificate>>).invoke()
        } catch (e: SSLPeerUnverifiedException) {
            emptyList()
        }
        24 -> {
            (target as PromptDialog).dismiss()
            Unit
        }
        25 -> {
            val store = (target as DatabaseProvider).store
            val tracker = store.connectionManager as ConnectionTracker
            // Opening the database, counting the open and recording the calling thread all happen
            // under the tracker's lock; wrapping happens after the lock is released.
            val database = synchronized(tracker) {
                tracker.database = (tracker.helper as DatabaseOpenHelper).writableDatabase
                tracker.openCount++
                (tracker.threads as LinkedHashSet<Thread>).add(Thread.currentThread())
                tracker.database as SQLiteDatabase
            }
            store.wrap(database)
        }
        // "input_method" is the Android input method service name, so the cast to
        // InputMethodManager matches what getSystemService returns.
        26 -> ((target as ImeViewHolder).view as View).context.getSystemService("input_method") as InputMethodManager
        // Passing false for fullEditor gives a basic connection over the view.
        27 -> BaseInputConnection((target as TextInputView).view, false)
        28 -> TextInputAdapter(target as InputHost)
        else -> (target as SecureConnection).handshake!!.peerCertificates.map { it as X509Certificate }
    }
}
