/*
 * Converts a Meaning with four optional, nullable elements: the string partOfSpeech and the lists
 * definitions, synonyms and antonyms. Each list serializer comes from Meaning's own
 * $childSerializers array and is cast to its element type, while the string uses the built-in
 * String serializer. deserialize gathers the four values into locals, either in index order or by
 * key, tracks which keys arrived in a four-bit mask, and passes the mask and values to the Meaning
 * constructor. serialize hands the open structure to Meaning's generated write$Self.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.Definition
import com.ai.languagetranslator.feature_translator.domain.model.Meaning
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
object MeaningSerializer: GeneratedSerializer<Meaning> {
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries line up with descriptor indices 0 to 3 and are all made nullable, matching the
        // decodeNullableSerializableElement calls in deserialize; index 0 is built here rather
        // than taken from Meaning's array.
        return arrayOf(
            String.serializer().nullable,
            (Meaning.`$childSerializers`[1] as KSerializer<List<Definition>>).nullable,
            (Meaning.`$childSerializers`[2] as KSerializer<List<String>>).nullable,
            (Meaning.`$childSerializers`[3] as KSerializer<List<String>>).nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Meaning {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Index 0 of this array is not read below, because partOfSpeech is decoded with
        // String.serializer() directly.
        val serializers = Meaning.`$childSerializers`


        var partOfSpeech: String? = null
        var definitions: List<Definition>? = null
        var synonyms: List<String>? = null
        var antonyms: List<String>? = null
        // Bit mask of the fields that were read
        var seen = 0


        // In sequential mode each element is read at its fixed index, with null as the prior value
        // since nothing has been decoded yet.
        if (dec.decodeSequentially()) {
            partOfSpeech = dec.decodeNullableSerializableElement(
                descriptor,
                0, String.serializer(),
                null
            )
            definitions = dec.decodeNullableSerializableElement(
                descriptor,
                1, serializers[1] as KSerializer<List<Definition>>,
                null
            )
            synonyms = dec.decodeNullableSerializableElement(
                descriptor,
                2, serializers[2] as KSerializer<List<String>>,
                null
            )
            antonyms = dec.decodeNullableSerializableElement(
                descriptor,
                3, serializers[3] as KSerializer<List<String>>,
                null
            )
            // All four bits, 1, 2, 4 and 8, are set for a total of 15, since every element was
            // read in order.
            seen = 15
        } else {
            loop@ while (true) {
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        break@loop
                    }

                    0 -> {
                        // Passing the current value lets a repeated key be decoded against what
                        // was read before, instead of starting from nothing.
                        partOfSpeech =
                            (dec.decodeNullableSerializableElement(
                                descriptor,
                                0, String.serializer(),
                                partOfSpeech
                            ))
                        seen = seen or 1
                    }

                    1 -> {
                        definitions =
                            (dec.decodeNullableSerializableElement(
                                descriptor,
                                1, serializers[1] as KSerializer<List<Definition>>,
                                definitions
                            ))
                        // Example: keyed input with only partOfSpeech and synonyms sets bits 1 and
                        // 4, so seen ends at 5 while definitions and antonyms stay null.
                        seen = seen or 2
                    }

                    2 -> {
                        synonyms =
                            (dec.decodeNullableSerializableElement(
                                descriptor,
                                2, serializers[2] as KSerializer<List<String>>,
                                synonyms
                            ))
                        seen = seen or 4
                    }

                    3 -> {
                        antonyms =
                            (dec.decodeNullableSerializableElement(
                                descriptor,
                                3, serializers[3] as KSerializer<List<String>>,
                                antonyms
                            ))
                        seen = seen or 8
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // endStructure follows the last element read, so the decoder finishes the object before
        // the model is built.
        dec.endStructure(descriptor)
        return Meaning(seen, partOfSpeech, definitions, synonyms, antonyms, null)
    }

    /**
     * Every element is marked optional (true), so input may leave out any of the four keys.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.feature_translator.domain.model.Meaning", this, 4).apply {
            addElement("partOfSpeech", true)
            addElement("definitions", true)
            addElement("synonyms", true)
            addElement("antonyms", true)
        }

    override fun serialize(encoder: Encoder, value: Meaning) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        Meaning.`write$Self`(value, compositeEncoder, serialDescriptor)
        compositeEncoder.endStructure(serialDescriptor)
    }
}
