/*
 * Converts Definition objects to and from kotlinx.serialization formats as a structure of four
 * optional, nullable elements: definition text, synonym list, antonym list and example text. The
 * init block names elements 0 to 3, and childSerializers and deserialize follow the same order,
 * taking the two list serializers from Definition.$childSerializers. Decoding reads sequentially
 * or by index and records each element seen as one bit of a mask. It then passes the mask and
 * values to Definition, while encoding hands the work to Definition.write$Self inside one
 * structure.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.Definition
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DefinitionSerializer : GeneratedSerializer<Definition>
{
    override val descriptor: SerialDescriptor

    init
    {
        // The count 4 must equal the four addElement calls, each marked optional with true.
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.ai.languagetranslator.feature_translator.domain.model.Definition",
            this, 4
        )
        serialDesc.addElement("definition", true)
        serialDesc.addElement("synonyms", true)
        serialDesc.addElement("antonyms", true)
        serialDesc.addElement("example", true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>>
    {
        val childSerializers = Definition.`$childSerializers`
        // The list serializers are wrapped as nullable here, so an element that is present may
        // still hold a null list.
        return arrayOf(
            String.serializer().nullable,
            childSerializers[1].nullable,
            childSerializers[2].nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): Definition
    {
        val descriptor1 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor1)
        val childSerializers = Definition.`$childSerializers`
        var definition: String? = null
        var synonyms: Any? = null
        var antonyms: Any? = null
        var example: String? = null
        // bit i is set once element i has been read
        var bits0 = 0
        // When the format promises all elements in order, each is read once and the mask becomes
        // 15, binary 1111.
        if (compositeDecoder.decodeSequentially())
        {
            definition =
                compositeDecoder.decodeNullableSerializableElement(descriptor1, 0, String.serializer(), null)
            synonyms = compositeDecoder.decodeNullableSerializableElement(descriptor1, 1, childSerializers[1], null)
            antonyms = compositeDecoder.decodeNullableSerializableElement(descriptor1, 2, childSerializers[2], null)
            example = compositeDecoder.decodeNullableSerializableElement(descriptor1, 3, String.serializer(), null)
            bits0 = 15
        }
        else
        {
            var done = false
            while (!done)
            {
                // An index of -1 ends the loop, and any index above 3 throws
                // UnknownFieldException. Each branch sets the bit 1 shifted left by its index.
                when (val index = compositeDecoder.decodeElementIndex(descriptor1))
                {
                    -1 -> done = true

                    0 ->
                    {
                        definition = compositeDecoder.decodeNullableSerializableElement(
                            descriptor1,
                            0,
                            String.serializer(),
                            definition,
                        )
                        bits0 = bits0 or 1
                    }

                    1 ->
                    {
                        // The synonyms already read are passed back, so a second synonyms entry is
                        // decoded with the first at hand.
                        synonyms = compositeDecoder.decodeNullableSerializableElement(
                            descriptor1,
                            1,
                            childSerializers[1],
                            synonyms,
                        )
                        bits0 = bits0 or 2
                    }

                    2 ->
                    {
                        antonyms = compositeDecoder.decodeNullableSerializableElement(
                            descriptor1,
                            2,
                            childSerializers[2],
                            antonyms,
                        )
                        bits0 = bits0 or 4
                    }

                    3 ->
                    {
                        example = compositeDecoder.decodeNullableSerializableElement(
                            descriptor1,
                            3,
                            String.serializer(),
                            example,
                        )
                        bits0 = bits0 or 8
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor1)
        // Input holding only definition and example gives mask 1 or 8 = 9, with both lists null.
        // The lists are cast unchecked to List<String>?, and null is passed last.
        return Definition(
            bits0,
            definition,
            synonyms as List<String>?,
            antonyms as List<String>?,
            example,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: Definition)
    {
        val serialDesc = descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        // write$Self gets the open composite encoder, and endStructure closes it afterwards, once
        // per value.
        Definition.`write$Self`(value, compositeOutput, serialDesc)
        compositeOutput.endStructure(serialDesc)
    }
}
