/*
 * Converts GptRequestModel to and from a structure of three required elements: messages at index
 * 0, model at index 1 and stream at index 2. The list serializer for messages comes from
 * GptRequestModel.$childSerializers and is shared by childSerializers and deserialize. deserialize
 * opens the structure and reads the three values, either in order or through an index loop that
 * builds a three-bit presence mask. It then closes the structure and passes the mask and the
 * values to GptRequestModel's constructor. serialize wraps write$Self in beginStructure and
 * endStructure.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.serializers

import com.ai.languagetranslator.utils.entitiy_wrapper.GptRequestModel
import com.ai.languagetranslator.utils.entitiy_wrapper.Message
import kotlinx.serialization.ExperimentalSerializationApi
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

// <editor-fold defaultstate="collapsed" desc="Code from Genrated Serializer">

object GptRequestModelSerializer : GeneratedSerializer<GptRequestModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.utils.entitiy_wrapper.GptRequestModel", this,3)
            .apply {
                // false marks each of the three elements as required.
                addElement("messages", false)
                addElement("model", false)
                addElement("stream", false)
            }

    /**
     * The order must match the descriptor indexes: list, then string, then boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(GptRequestModel.`$childSerializers`[0], String.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): GptRequestModel {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers0: Array<KSerializer<*>> =
            GptRequestModel.`$childSerializers`
        var messages: List<Message>? = null
        var model: String? = null
        // stream starts at false, so a missing stream reaches the constructor as false rather than
        // null, with bit 4 of the mask clear.
        var stream = false
        var messages_value: List<Message>?
        var model_value: String?
        val stream_value: Boolean
        // bit mask of the elements that were read
        var seen = 0
        // Sequential formats deliver all three elements in order, so the mask becomes 7 (1 + 2 +
        // 4).
        if (compositeDecoder.decodeSequentially()) {
            messages_value = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                childSerializers0[0] as KSerializer<List<Message>?>,
                null
            )
            model_value = compositeDecoder.decodeStringElement(descriptor, 1)
            stream_value = compositeDecoder.decodeBooleanElement(descriptor, 2)
            seen = 7
        } else {
            var decodeElementIndex = true
            while (decodeElementIndex) {
                val decodeElementIndex2 = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex2 != -1) {
                    if (decodeElementIndex2 == 0) {
                        // The earlier list is passed as the previous value, so a repeated messages
                        // key can build on it.
                        messages = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            childSerializers0[0] as KSerializer<List<Message>?>,
                            messages
                        )
                        seen = seen or 1
                    }
                    else if (decodeElementIndex2 == 1) {
                        model = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else if (decodeElementIndex2 == 2) {
                        // Example: input with messages and stream but no model ends with seen 1 or
                        // 4 = 5 and model null.
                        stream = compositeDecoder.decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else throw UnknownFieldException(decodeElementIndex2)
                } else decodeElementIndex = false
            }
            messages_value = messages
            model_value = model
            stream_value = stream
        }
        compositeDecoder.endStructure(descriptor)
        // The mask and the values go to the five-argument constructor, with null in the last slot.
        return GptRequestModel(seen, messages_value, model_value, stream_value, null)
    }

    override fun serialize(encoder: Encoder, value: GptRequestModel) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        GptRequestModel.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}

// </editor-fold>
