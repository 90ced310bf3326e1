// Stands in for the renamed Kotlin CoroutineSingletons (internal to the standard library) that
// app.activity.callbacks.SubscriptionLogCollector reads.
package ve

enum class a_2 { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
