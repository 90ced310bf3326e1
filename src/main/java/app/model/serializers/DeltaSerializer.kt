/*
 * Reads and writes a Delta as a structure with one optional, nullable string element named
 * content. Decoding opens the structure, reads the element either in fixed order or by key, tracks
 * its presence in a bit mask, closes the structure, and then passes the mask and value to the
 * Delta constructor. Encoding hands the open encoder to Delta's generated write$Self.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.Delta
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DeltaSerializer: GeneratedSerializer<Delta> {
    override fun deserialize(decoder: Decoder): Delta {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the fields that were read
        var seen = 1

        var content: String? = null

        // In sequential mode the format supplies the single element at index 0 without keys, so it
        // counts as read and the mask keeps its starting value of 1.
        if (dec.decodeSequentially()) {
            content = dec.decodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                null
            )
        } else {
            // Keyed input may leave out content, so the mask restarts at 0 and becomes 1 only when
            // that key is actually read; input with no content key gives seen 0 and a null
            // content.
            seen = 0
            loop@ while (true) {
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        break@loop
                    }

                    0 -> {
                        // The current value is passed back, so a repeated content key is decoded
                        // with the earlier value as its prior; the last occurrence is what ends up
                        // in content.
                        content = dec.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            content
                        )
                        seen = 1
                    }


                    else -> throw UnknownFieldException(index)
                }
            }
        }

        dec.endStructure(descriptor)
        return Delta(seen, content, null)
    }

    override fun serialize(encoder: Encoder, value: Delta) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        Delta.`write$Self`(value, compositeEncoder, serialDescriptor)
        compositeEncoder.endStructure(serialDescriptor)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.feature_translator.domain.model.Delta", this, 1)
            .apply { addElement("content", true) }

    /**
     * Element serializers in descriptor index order; content is made nullable here to match its
     * nullable decoding in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable
        )
    }
}
