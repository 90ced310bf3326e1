// Stand-in for a renamed kotlinx.coroutines internal: a channel's marker result (no element).
package channels

class LazyInitializer
