// Stand-in for an R8-renamed image-library stream model loader (Glide UrlLoader) over a wrapped
// loader.
package loaders

import render.Renderer

class StreamLoader(val loader: Any?, val type: Int) : Renderer
