// Stand-in for a renamed Glide internal (a loader of raw resources through a ResourceSource).
package data.render

import android.content.Context

class ResourceRenderer(val context: Context?, val source: ResourceSource) : Renderer
