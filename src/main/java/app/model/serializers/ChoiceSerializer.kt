/*
 * Converts Choice objects to and from kotlinx.serialization formats as a structure of two
 * optional, nullable elements: delta at index 0 and message at index 1, handled by DeltaSerializer
 * and MessageSerializer. The init block fixes names and indices before any use. deserialize reads
 * either sequentially or by index and keeps a bit mask of the elements seen. That mask, the two
 * values and null go to Choice, while serialize brackets Choice.write$Self between beginStructure
 * and endStructure.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.Choice
import com.ai.languagetranslator.feature_translator.domain.model.Delta
import com.ai.languagetranslator.feature_translator.domain.model.Message
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ChoiceSerializer : GeneratedSerializer<Choice>
{
    override val descriptor: SerialDescriptor

    init
    {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.ai.languagetranslator.feature_translator.domain.model.Choice",
            this, 2
        )
        // The flag true marks the element optional, so input without it leaves the field null and
        // its mask bit clear.
        serialDesc.addElement("delta", true)
        serialDesc.addElement("message", true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>>
    {

        // The array order must match the descriptor indices: delta first, then message.
        return arrayOf(DeltaSerializer.nullable, MessageSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): Choice
    {
        val descriptor1 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor1)
        var delta: Delta? = null
        var message: Message? = null
        // bit i is set once element i has been read
        var bits0 = 0
        if (compositeDecoder.decodeSequentially())
        {
            delta = compositeDecoder.decodeNullableSerializableElement(descriptor1, 0, DeltaSerializer, null)
            message = compositeDecoder.decodeNullableSerializableElement(descriptor1, 1, MessageSerializer, null)
            // Sequential decoding yields both elements, so both bits are set: 1 or 2 = 3.
            bits0 = 3
        }
        else
        {
            var success = false
            while (!success)
            {
                // An index of -1 ends the loop, and any index other than 0 or 1 throws. Input
                // holding only message leaves the mask at 2 and delta null.
                when (val index = compositeDecoder.decodeElementIndex(descriptor1))
                {
                    -1 -> success = true

                    0 ->
                    {
                        delta =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor1,
                                0,
                                DeltaSerializer,
                                delta
                            )
                        bits0 = bits0 or 1
                    }

                    1 ->
                    {
                        message = compositeDecoder.decodeNullableSerializableElement(
                            descriptor1, 1, MessageSerializer,
                            message
                        )
                        bits0 = bits0 or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure is called after all elements are read and before the result is built,
        // closing the structure that beginStructure opened.
        compositeDecoder.endStructure(descriptor1)
        return Choice(bits0, delta, message, null)
    }

    override fun serialize(encoder: Encoder, value: Choice)
    {
        val serialDesc = descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        Choice.`write$Self`(value, compositeOutput, serialDesc)
        compositeOutput.endStructure(serialDesc)
    }
}
