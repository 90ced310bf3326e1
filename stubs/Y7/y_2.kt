// Stand-in for a renamed Guava type (ListenableFuture), handed on to the real one.
package Y7

typealias y_2 = com.google.common.util.concurrent.ListenableFuture<Any?>
