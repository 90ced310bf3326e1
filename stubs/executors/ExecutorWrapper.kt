// Stand-in for a renamed library internal: an executor that hands work to the wrapped one.
package executors

import java.util.concurrent.Executor

class ExecutorWrapper(@JvmField val executor: Executor, @JvmField val kind: Int) : Executor {
  override fun execute(command: Runnable) {
    executor.execute(command)
  }
}
