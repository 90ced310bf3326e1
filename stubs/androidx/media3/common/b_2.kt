// Stands in for a renamed Media3 internal (Format) whose sample MIME type [m]
// app.codec.handler.MultiCallback reads; no job reaches it.
package androidx.media3.common

open class b_2(@JvmField val m: String?) {
    /** A formatter pass named by its lazy initializer (app.util2.registerFormatterPass). */
    constructor(lazyName: app.initialization.LazyInitializer) : this(lazyName.name)

    /** A format built from its builder (codec.CodecPerformance). */
    constructor(builder: media.FormatBuilder) : this(builder.mimeType)
}
