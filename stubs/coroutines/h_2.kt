// Stand-in for a renamed kotlin.coroutines internal (a context key), which can't be declared in
// the kotlin package outside the standard library.
package coroutines

interface h_2
