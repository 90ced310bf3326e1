// Stands in for a renamed library renderer factory (a renderer over the app's resources), which
// app.ui.binding.SettingsCache implements; nothing in the app builds that role.
package render

import android.content.res.Resources

interface Renderer

class RenderRequest {
    /** Glide's model-loader factory build: no loader is registered for the pair here. */
    fun build(model: Class<*>, data: Class<*>): Any? = null
}

interface RenderFactory {
    fun createRenderer(renderRequest: RenderRequest): Renderer
}

enum class RenderStyle { DEFAULT }

class ResourceRenderer(val resources: Resources, val style: RenderStyle) : Renderer
