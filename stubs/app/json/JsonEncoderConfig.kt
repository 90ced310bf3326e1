// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (Firebase encoders'
// JsonDataEncoderBuilder settings).
package app.json

class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, Any>,
    @JvmField val valueEncoders: Map<Class<*>, Any>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNullValues: Boolean,
)
