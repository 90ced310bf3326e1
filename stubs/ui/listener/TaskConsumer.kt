// Stand-in for a renamed SDK internal: a consumer that runs the runnable it is given.
package ui.listener

import com.smaato.sdk.core.util.fi.Consumer

class TaskConsumer(@JvmField val kind: Int) : Consumer<Runnable> {
  override fun accept(value: Runnable) {
    value.run()
  }
}
