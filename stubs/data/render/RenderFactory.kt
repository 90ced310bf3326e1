// Stand-in for a renamed Glide internal (a model loader factory).
package data.render

interface RenderFactory {
    fun createFetcher(renderRequest: RenderRequest): Renderer
}
