/*
 * Maps a Language to and from a structure of four required elements: three strings named langName,
 * langDesc and langSymbol and an int named langImage. deserialize fills local variables either in
 * index order or by key, sets one bit for each element read, and passes the mask plus the values
 * to the Language constructor. serialize writes through Language's generated write$Self.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.Language
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LanguageSerializer : GeneratedSerializer<Language> {
    /**
     * The order must follow the addElement calls in descriptor: three string serializers for
     * indices 0 to 2 and an int serializer for index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): Language {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        var langName: String? = null
        var langDesc: String? = null
        var langSymbol: String? = null
        var langImage: Int
        // Bit mask of the fields that were read
        var seen = 0

        // langImage is a non-nullable Int, so it needs a starting value before it can be passed
        // on, even when the element never arrives.
        langImage = 0
        if (dec.decodeSequentially()) {
            langName = dec.decodeStringElement(descriptor, 0)
            langDesc = dec.decodeStringElement(descriptor, 1)
            langSymbol = dec.decodeStringElement(descriptor, 2)
            langImage = dec.decodeIntElement(descriptor, 3)
            // Sequential mode reads all four elements, which sets bits 1, 2, 4 and 8 together for
            // a total of 15.
            seen = 15
        } else {
            loop@ while (true) {
                var index: Int
                // The inner loop reads keys until DECODE_DONE (-1), whose labelled break leaves
                // both loops at once.
                while (true) {
                    index = dec.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> {
                            break@loop
                        }
                        0 -> {
                            langName = dec.decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            langDesc = dec.decodeStringElement(descriptor, index)
                            seen = seen or 2
                        }
                        2 -> {
                            langSymbol = dec.decodeStringElement(descriptor, index)
                            seen = seen or 4
                        }

                        3 -> {
                            langImage = dec.decodeIntElement(descriptor, index)
                            // Example: keys langName, langSymbol and langImage with no langDesc
                            // give 1 | 4 | 8 = 13, and langDesc stays null.
                            seen = seen or 8
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        dec.endStructure(descriptor)
        return Language(seen, langName, langDesc, langSymbol, langImage, null)
    }

    override fun serialize(encoder: Encoder, value: Language) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        Language.`write$Self`(value, compositeEncoder, serialDescriptor)
        compositeEncoder.endStructure(serialDescriptor)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.ai.languagetranslator.feature_translator.domain.model.Language", this,
            4
        ).apply {
            addElement("langName", false)
            addElement("langDesc", false)
            addElement("langSymbol", false)
            addElement("langImage", false)
        }

}
