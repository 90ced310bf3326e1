// Stand-in for a renamed Media3 internal (ExoPlayerImpl as its listeners reach it): the video
// output and surface it renders to and its analytics loaders.
package app.runner

import android.view.Surface
import loaders.LoaderRegistry

class PlaybackPlayer(@JvmField val loaderRegistry: LoaderRegistry) {
    @JvmField var videoOutput: Any? = null

    fun setVideoOutput(output: Any?) {
        videoOutput = output
    }

    fun setSurface(surface: Surface?) {
        videoOutput = surface
    }
}
