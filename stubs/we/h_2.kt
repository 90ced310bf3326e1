// Stands in for the renamed Kotlin coroutine SuspendLambda (internal to the standard library) that
// app.activity.callbacks.SubscriptionLogCollector extends; the hand-written body base is
// app.coroutines.SuspendBlock.
package we

import app.coroutines.SuspendBlock
import kotlin.coroutines.Continuation

abstract class h_2(arity: Int, completion: Continuation<Any?>?) : SuspendBlock(arity, completion)
