// Stand-in for a renamed library internal: the result a finished task holds.
package results

open class TaskResult
