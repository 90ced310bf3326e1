/*
 * Reads and writes ResponsePhrases through kotlinx.serialization as a structure with one optional
 * element, categories, whose serializer is entry 0 of ResponsePhrases.`$childSerializers`.
 * Decoding reads that element in one pass or index by index and sets bit 1 of a mask when it
 * arrives. It then closes the structure and builds ResponsePhrases from the mask and the list.
 * Encoding places ResponsePhrases.`write$Self` between beginStructure and endStructure.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.Categories
import com.ai.languagetranslator.feature_translator.domain.model.ResponsePhrases
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer pour ResponsePhrases
object ResponsePhrasesSerializer : GeneratedSerializer<ResponsePhrases> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ai.languagetranslator.feature_translator.domain.model.ResponsePhrases", 
        this, 
        1
    ).apply {
        addElement("categories", isOptional = true)
    }

    /**
     * The cast to KSerializer<Any> lets the shared entry be wrapped with nullable, so the reported
     * child serializer accepts a null categories list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf((ResponsePhrases.`$childSerializers`[0] as KSerializer<Any>).nullable)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ResponsePhrases {
        val dec = decoder.beginStructure(descriptor)
        // Casting the whole array to KSerializer<Any?> lets its entry feed
        // decodeNullableSerializableElement directly; the later cast to List<Categories> relies on
        // that entry decoding such a list.
        val serializers = ResponsePhrases.`$childSerializers` as Array<KSerializer<Any?>>
        var categories: List<Categories>? = null
        // Bit mask of the elements read, passed to the serialization constructor
        var seen = 0
        
        if (dec.decodeSequentially()) {
            categories = dec.decodeNullableSerializableElement(descriptor, 0, serializers[0], null) as List<Categories>?
            seen = 1
        } else {
            while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        categories = dec.decodeNullableSerializableElement(descriptor, 0, serializers[0], categories) as List<Categories>?
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // When categories never appears, seen stays 0 and categories stays null.
        return ResponsePhrases(seen, categories, null)
    }

    override fun serialize(encoder: Encoder, value: ResponsePhrases) {
        val enc = encoder.beginStructure(descriptor)
        ResponsePhrases.`write$Self`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
