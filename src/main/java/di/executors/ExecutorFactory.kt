/*
 * Component factory that looks up one of four qualified Executor instances in the container and
 * wraps it with CoroutineBuilders.fromExecutor each time create() is called. The constructor index
 * alone picks the qualifier. The companion keeps one instance per index, so callers pick an
 * executor kind by choosing an instance rather than passing a number.
 */
package di.executors

import app.di.CoroutineBuilders
import components.ComponentFactory
import components.QualifiedType
import containers.ActivityAiCharacterBinding
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiQualifier

class ExecutorFactory(val index: Int) : ComponentFactory {

    /**
     * The container is queried with a QualifiedType made of the qualifier class and Executor, so
     * each qualifier resolves its own binding.
     */
    override fun create(container: ActivityAiCharacterBinding): Any {
        // 0 selects background, 1 lightweight and 2 UI, and every other value, including 3 and
        // negatives, falls to the blocking executor; for example, ExecutorFactory(7) yields the
        // blocking one.
        return when (index) {

            0 -> CoroutineBuilders.fromExecutor(
                container.get(
                    QualifiedType(
                        BackgroundQualifier::class.java,
                        java.util.concurrent.Executor::class.java
                    )
                )
            )

            1 -> CoroutineBuilders.fromExecutor(
                container.get(
                    QualifiedType(
                        LightweightQualifier::class.java,
                        java.util.concurrent.Executor::class.java
                    )
                )
            )

            2 -> CoroutineBuilders.fromExecutor(
                container.get(
                    QualifiedType(
                        UiQualifier::class.java,
                        java.util.concurrent.Executor::class.java
                    )
                )
            )

            else -> CoroutineBuilders.fromExecutor(
                container.get(
                    QualifiedType(
                        BlockingQualifier::class.java,
                        java.util.concurrent.Executor::class.java
                    )
                )
            )
        }
    }

    companion object {

        val backgroundInstance = ExecutorFactory(0)

        val lightweightInstance = ExecutorFactory(1)

        val uiInstance = ExecutorFactory(2)

        /**
         * Index 3 reaches the blocking executor only through the else branch.
         */
        val blockingInstance = ExecutorFactory(3)
    }
}
