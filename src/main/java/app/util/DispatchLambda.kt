/*
 * Routes two-argument callbacks to one of seven behaviors chosen by kind, each casting target and
 * both arguments to the types that branch expects, so a mismatched pairing throws
 * ClassCastException at the first cast. Kinds 0 and 5 both receive sets of changed objects. Kind 0
 * queues them in a RenderSession's atomic listeners reference and schedules a TaskLambda of kind 0
 * to deliver them. Kind 5 records them as Recomposer invalidations and resumes a waiting
 * continuation. The remaining kinds compare TypeKinds, run a layout node's observed drawing,
 * render or skip composable content, report regex errors, and refresh a DivErrorTracker's error
 * and warning state.
 */
package app.util

import compose.AbstractComposeView
import app.coroutine.PendingContinuation
import app.coroutine.ResumableContinuation
import app.expressions.TypeKind
import app.expressions.TypeKindMapping
import app.expressions.TypeResolver
import app.ui.errors.DivErrorTracker
import app.ui.errors.ErrorCollector
import app.ui.errors.ErrorMessageFormatter
import compose.collection.ScatterSetWrapper
import compose.runtime.ComposeContent
import compose.runtime.Recomposer
import compose.runtime.RecomposerState
import compose.runtime.RuntimeChecks
import kotlin.jvm.internal.Lambda
import ui.graphics.DivLayoutState
import ui.graphics.layer.Constraints
import ui.layout.LayoutNode
import ui.layout.LayoutNodeAccess
import ui.layout.ObserverTask
import java.util.regex.PatternSyntaxException

class DispatchLambda(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any = when (kind) {
        0 -> {
            p1 as Set<*>
            p2 as TextFormatted
            val h1 = target as RenderSession
            val changes = h1.listeners
            retry@ while (true) {
                val oldValue = changes.get()
                // Pending sets accumulate without loss: null becomes the set itself, a single set
                // becomes a two-element list, and a list has the set appended, so three calls
                // before a drain leave [s1, s2, s3].
                val newValue = when (oldValue) {
                    null -> p1
                    is Set<*> -> listOf(oldValue, p1)
                    is List<*> -> oldValue.plus(elements = listOf(p1))
                    else -> RuntimeChecks.fail("Unexpected notification")
                }
                // Retry the swap while the reference is unchanged, otherwise rebuild the value
                do {
                    if (changes.compareAndSet(oldValue, newValue)) {
                        // A delivery task is scheduled only when drainChanges reports pending
                        // work; that task keeps looping on drainChanges itself.
                        if (RenderSession.drainChanges(h1)) {
                            h1.scheduler.invoke(TaskLambda(h1, 0))
                        }
                        break@retry
                    }
                } while (changes.get() === oldValue)
            }
            Unit
        }
        1 -> {
            p1 as TypeKind
            p2 as TypeKind
            // Equal kinds always match; otherwise only an INTEGER p1 can match, when the mapping
            // entry at p2's ordinal is 1, and every other p1 yields false.
            if (p1 != p2) {
                target as TypeResolver
                when (p1) {
                    TypeKind.INTEGER -> when (TypeKindMapping.mapping[p2.ordinal]) {
                        1 -> true
                        else -> false
                    }
                    else -> false
                }
            } else {
                true
            }
        }
        2 -> {
            p1 as DivLayoutState
            p2 as Constraints
            val h1 = target as LayoutNode
            // Reads made by the ObserverTask are tracked under LayoutNode.onCommit; a detached
            // node has no owner to observe with, so it only records that the draw was skipped.
            if (h1.node.isAttached()) {
                LayoutNodeAccess.requireOwner(h1.node).snapshotObserver.observeReads(h1, LayoutNode.onCommit, ObserverTask(h1, p1, p2, 1))
                h1.layerDrawSkipped = false
            } else {
                h1.layerDrawSkipped = true
            }
            Unit
        }
        3 -> {
            p1 as ComposeContent
            // Only the low two bits of p2 count: 6 gives 2 and allows skipping if the content can
            // skip, while 3 or 1 always goes through a(p1, 0).
            if (((p2 as Number).toInt() and 3) == 2 && p1.canSkip()) {
                p1.skipGroup()
            } else {
                (target as AbstractComposeView).a(p1, 0)
            }
            Unit
        }
        4 -> {
            p1 as Exception
            p2 as Function0<*>
            // Regex syntax errors are reported to the collector as an IllegalArgumentException
            // naming the pattern; any other exception is not rethrown, and p2 runs instead.
            if (p1 is PatternSyntaxException) {
                val h2 = target as ErrorCollector
                h2.addError(IllegalArgumentException("Invalid regex pattern '${p1.pattern}'."))
            } else {
                p2.invoke()
            }
            Unit
        }
        5 -> {
            p1 as Set<*>
            p2 as TextFormatted
            val h1 = target as Recomposer
            var continuation: PendingContinuation? = null
            synchronized(h1.stateLock) {
                // Changes are recorded only when the state is Idle or later; in earlier states the
                // set is dropped and no continuation is resumed.
                if ((h1.state.value as RecomposerState).compareTo(RecomposerState.Idle) >= 0) {
                    val invalidations = h1.snapshotInvalidations
                    if (p1 is ScatterSetWrapper) {
                        val set = p1.set
                        val elements = set.elements
                        val metadata = set.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            // Walk the metadata groups and visit only the occupied slots
                            while (true) {
                                var slot = metadata[i]
                                // The mask sets a byte's high bit when that slot byte has its high
                                // bit set and low bit clear; if all eight bytes qualify, the group
                                // holds no live element and is skipped.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Groups before lastIndex visit 8 slots; at i == lastIndex,
                                    // (0).inv() ushr 31 is 1, so only 7 are visited and the scan
                                    // stops.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A byte below 128 marks an occupied slot, and its element
                                        // sits at i*8+j, so group 2 slot 5 reads elements[21].
                                        if ((slot and 0xffL) < 128L) {
                                            val element = elements[(i shl 3) + j]
                                            if (element !is ObservedState || element.isReadBy(1)) {
                                                invalidations.add(element)
                                            }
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
                    } else {
                        for (element in p1) {
                            if (element is ObservedState && !element.isReadBy(1)) {
                                continue
                            }
                            invalidations.add(element)
                        }
                    }
                    continuation = h1.nextContinuation()
                }
            }
            // The continuation is resumed only after leaving synchronized, so its work does not
            // run while stateLock is held.
            if (continuation != null) {
                (continuation as ResumableContinuation).resumeWith(Result.success(Unit))
            }
            Unit
        }
        else -> {
            p1 as List<Throwable>
            p2 as List<Throwable>
            val h1 = target as DivErrorTracker
            // While the tracker is hidden nothing changes. Otherwise both lists are replaced by
            // reversed copies of the inputs, so with 30 errors the count is 30 and the details
            // list p1's last 25 entries, last one first.
            if (h1.isVisible) {
                val errors = h1.errors
                errors.apply {
                    clear()
                    addAll(p1.reversed())
                }
                val warnings = h1.warnings
                warnings.apply {
                    clear()
                    addAll(p2.reversed())
                }
                val state = h1.state
                h1.updateState(
                    state.copy(
                        errorCount = errors.size,
                        warningCount = warnings.size,
                        errorDetails = "Last 25 errors:\n" + errors.take(25).joinToString("\n", transform = ErrorMessageFormatter.errorLine),
                        warningDetails = "Last 25 warnings:\n" + warnings.take(25).joinToString("\n", transform = ErrorMessageFormatter.warningLine),
                    )
                )
            }
            Unit
        }
    }
}
