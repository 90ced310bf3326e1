// Stand-in for a renamed OkHttp internal (concurrent.TaskRunner): runs the pool's cleanup tasks.
package tasks

class TaskRunner {
  /** A queue of scheduled tasks. */
  class TaskQueue {
    fun cancelAll() {}
  }

  fun newQueue(): TaskQueue = TaskQueue()

  companion object {
    @JvmField
    val INSTANCE = TaskRunner()
  }
}
