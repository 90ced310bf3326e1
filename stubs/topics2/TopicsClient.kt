// Stand-in for a renamed AndroidX Ad Services internal (TopicsManagerImplCommon's getTopics, as the
// compiled suspend function topics2.TopicContinuation re-enters): asks the topics manager.
package topics2

import I2.a_2
import I2.f_2

open class TopicsClient(@JvmField val manager: f_2) {
    companion object {
        @JvmStatic
        suspend fun requestTopics(owner: TopicsClient, request: a_2?): Any? =
            owner.manager.b(request ?: a_2())
    }
}
