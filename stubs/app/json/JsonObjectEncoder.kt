// Stand-in for a renamed library internal used only by the merged library branches of monetization/Dispatcher.kt (Firebase encoders'
// JsonValueObjectEncoderContext): writes the value's text.
package app.json

import java.io.Writer

class JsonObjectEncoder(
    @JvmField val writer: Writer,
    @JvmField val objectEncoders: Map<Class<*>, Any>,
    @JvmField val valueEncoders: Map<Class<*>, Any>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNullValues: Boolean,
) {
    fun add(value: Any?): JsonObjectEncoder {
        writer.write(value.toString())
        return this
    }

    fun finish() {
        writer.flush()
    }
}
