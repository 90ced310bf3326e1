// Stand-in for a renamed OkHttp internal (RealConnectionPool): the pooled connections.
package connection

import java.util.concurrent.TimeUnit
import tasks.TaskRunner

class ConnectionPool(taskRunner: TaskRunner, @JvmField val timeUnit: TimeUnit) {
  @JvmField
  val connections = ArrayList<Connection>()

  @JvmField
  val cleanupQueue = taskRunner.newQueue()
}
