// Stand-in for an R8-renamed image-library URL model (Glide GlideUrl).
package render

class SourceModel
