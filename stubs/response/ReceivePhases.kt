// Stand-in for an R8-renamed Ktor receive pipeline phase holder.
package response

import io.ktor.util.pipeline.PipelinePhase

object ReceivePhases {
    val receivePhase = PipelinePhase("Receive")
}
