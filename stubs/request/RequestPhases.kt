// Stand-in for an R8-renamed Ktor request pipeline phase holder.
package request

import io.ktor.util.pipeline.PipelinePhase

object RequestPhases {
    val sendPhase = PipelinePhase("Send")
}
