// Stand-in for a renamed Glide internal (ResourceDecoderRegistry.Entry): the data class a decoder
// accepts and the resource class it yields.
package app.registry.resource

class ResourceEntry(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>)
