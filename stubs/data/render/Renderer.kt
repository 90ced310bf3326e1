// Stand-in for a renamed Glide internal (a model loader).
package data.render

interface Renderer
