// Stand-in for a renamed library internal: an output that receives tracks and a seek map.
package app.svg

interface MediaOutput {
    fun addTrack(id: Int, request: Int): MediaTrack
    fun seekMap(scope: CoroutineScopeLike)
}
