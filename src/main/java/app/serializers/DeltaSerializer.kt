/*
 * Converts Delta to and from a structure holding one optional, nullable string, content, at index
 * 0. deserialize opens the structure and reads content directly when the format decodes
 * sequentially, or otherwise loops over the indexes the format reports. It then closes the
 * structure and builds Delta from a presence mask and the value. serialize hands the writing of
 * fields to write$Self between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.serializers

import com.ai.languagetranslator.utils.entitiy_wrapper.Delta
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

// <editor-fold defaultstate="collapsed" desc="Code from Genrated Serializer">

object DeltaSerializer : GeneratedSerializer<Delta> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.utils.entitiy_wrapper.Delta", this,1)
            .apply {
                addElement("content", true)
            }

    /**
     * String.serializer().nullable lets content decode as null as well as text.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): Delta {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var content: String? = null
        var local0: String?
        // bit mask of the elements that were read
        var seen = 1
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                null
            )
        } else {
            seen = 0
            var decodeElementIndex = true
            while (decodeElementIndex) {
                val decodeElementIndex2 = compositeDecoder.decodeElementIndex(descriptor)
                // -1 is DECODE_DONE and ends the loop; any index other than 0 throws
                // UnknownFieldException.
                if (decodeElementIndex2 != -1) {
                    if (decodeElementIndex2 == 0) {
                        content = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            content
                        )
                        // Example: JSON {"content":"Hi"} ends with seen 1 and content "Hi", while
                        // {} leaves seen 0 and content null.
                        seen = 1
                    } else throw UnknownFieldException(decodeElementIndex2)
                } else decodeElementIndex = false
            }
            local0 = content
        }
        compositeDecoder.endStructure(descriptor)
        // The trailing null fills the last parameter of Delta's three-argument constructor.
        return Delta(seen, local0, null)
    }

    override fun serialize(encoder: Encoder, value: Delta) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        Delta.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}

// </editor-fold>
