// Stand-in for an R8-renamed Ktor response pipeline phase holder.
package response

import io.ktor.util.pipeline.PipelinePhase

object ResponsePhases {
    val parsePhase = PipelinePhase("Parse")
}
