/*
 * Converts Categories objects to and from any kotlinx.serialization format as a structure of three
 * optional elements: a nullable category name, a nullable image string and a phrase list. The
 * descriptor built in init fixes the element names and the indices 0 to 2, and childSerializers
 * and deserialize must keep the same order. Decoding reads the elements either in one fixed pass
 * or by index in any order, and records which indices arrived in a bit mask. It then passes the
 * mask along with the values to Categories, while encoding defers to Categories.write$Self.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.Categories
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
object CategoriesSerializer : GeneratedSerializer<Categories>
{
    override val descriptor: SerialDescriptor

    init
    {
        // The element count 3 must match the three addElement calls below.
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.ai.languagetranslator.feature_translator.domain.model.Categories",
            this,
            3
        )
        // The flag true marks each element optional, so input may leave any of them out; a missing
        // one stays null and its mask bit stays clear.
        serialDesc.addElement("categoryName", true)
        serialDesc.addElement("categoryImage", true)
        serialDesc.addElement("phrases", true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>>
    {
        val childSerializers = Categories.`$childSerializers`
        // The array order matches indices 0 to 2. The phrase list serializer is taken as is from
        // Categories rather than wrapped as nullable, unlike the two strings.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, childSerializers[2])
    }

    override fun deserialize(decoder: Decoder): Categories
    {
        val descriptor1 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor1)
        val childSerializers = Categories.`$childSerializers`
        var categoryName: String? = null
        var categoryImage: String? = null
        var phrases: Any? = null
        // bit i is set once element i has been read
        var bits0 = 0
        // A format that answers true promises every element in descriptor order, so all three are
        // read once and the mask is 7, binary 111.
        if (compositeDecoder.decodeSequentially())
        {
            categoryName =
                compositeDecoder.decodeNullableSerializableElement(descriptor1, 0, String.serializer(), null)
            categoryImage =
                compositeDecoder.decodeNullableSerializableElement(descriptor1, 1, String.serializer(), null)
            phrases = compositeDecoder.decodeSerializableElement(descriptor1, 2, childSerializers[2], null)
            bits0 = 7
        }
        else
        {
            var done = false
            while (!done)
            {
                // An index of -1 means no elements remain, and any index outside 0 to 2 throws
                // UnknownFieldException. The value read so far is passed back as the previous
                // value, so a repeated key reaches the decoder with the earlier result.
                when (val index = compositeDecoder.decodeElementIndex(descriptor1))
                {
                    -1 -> done = true

                    0 ->
                    {
                        categoryName =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor1,
                                0,
                                String.serializer(),
                                categoryName
                            )
                        bits0 = bits0 or 1
                    }

                    1 ->
                    {
                        categoryImage =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor1,
                                1,
                                String.serializer(),
                                categoryImage
                            )
                        bits0 = bits0 or 2
                    }

                    2 ->
                    {
                        phrases =
                            compositeDecoder.decodeSerializableElement(
                                descriptor1,
                                2,
                                childSerializers[2],
                                phrases
                            )
                        bits0 = bits0 or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor1)
        // The mask records which elements arrived: input holding only categoryName and phrases
        // yields 1 or 4 = 5. phrases is cast unchecked to List<String>?.
        return Categories(bits0, categoryName, categoryImage, phrases as List<String>?, null)
    }

    override fun serialize(encoder: Encoder, value: Categories)
    {
        val serialDesc = descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        // endStructure runs after write$Self, closing the structure that beginStructure opened for
        // this one value.
        Categories.`write$Self`(value, compositeOutput, serialDesc)
        compositeOutput.endStructure(serialDesc)
    }
}
