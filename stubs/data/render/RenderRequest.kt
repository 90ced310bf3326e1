// Stand-in for a renamed Glide internal (the factory argument a loader is built from).
package data.render

class RenderRequest
