/*
 * Converts Choice to and from a structure of two optional, nullable elements, delta at index 0 and
 * message at index 1, delegating each to DeltaSerializer and MessageSerializer. deserialize opens
 * the structure and fills both values, either in declaration order or through an index loop that
 * builds a bit mask of what was read. It then closes the structure and passes the mask and the
 * values to Choice's constructor. serialize wraps write$Self in beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.serializers

import com.ai.languagetranslator.utils.entitiy_wrapper.Choice
import com.ai.languagetranslator.utils.entitiy_wrapper.Delta
import com.ai.languagetranslator.utils.entitiy_wrapper.Message
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// <editor-fold defaultstate="collapsed" desc="Code from Genrated Serializer">

object ChoiceSerializer : GeneratedSerializer<Choice> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.utils.entitiy_wrapper.Choice", this,2)
            .apply {
                // Both elements are optional, so input may carry either one, both or neither.
                addElement("delta", true)
                addElement("message", true)
            }

    /**
     * The order matches the descriptor indexes, and nullable lets each element hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(DeltaSerializer.nullable, MessageSerializer.nullable)

    override fun deserialize(decoder: Decoder): Choice {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var delta: Delta? = null
        var message: Message? = null
        var delta_value: Delta?
        var message_value: Message?
        // bit mask of the elements that were read
        var seen = 0
        // In the sequential path both elements are taken as present, so the mask becomes 3.
        if (compositeDecoder.decodeSequentially()) {
            delta_value =
                compositeDecoder.decodeNullableSerializableElement(descriptor, 0, DeltaSerializer, null)
            message_value = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                MessageSerializer,
                null
            )
            seen = 3
        } else {
            var decodeElementIndex = true
            while (decodeElementIndex) {
                val decodeElementIndex2 = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex2 != -1) {
                    // Index 0 is delta; the earlier value is passed as the previous value in case
                    // the key repeats, and bit 1 records the read.
                    if (decodeElementIndex2 == 0) {
                        delta = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            DeltaSerializer,
                            delta
                        )
                        seen = seen or 1
                    } else if (decodeElementIndex2 == 1) {
                        // The message is decoded into a temporary and then stored, and bit 2
                        // records it; for example, input with only message gives seen 2 and delta
                        // null.
                        val local0: Message? = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            MessageSerializer,
                            message
                        )
                        message = local0
                        seen = seen or 2
                    } else throw UnknownFieldException(decodeElementIndex2)
                } else decodeElementIndex = false
            }
            delta_value = delta
            message_value = message
        }
        // Runs on both paths, so the structure opened above is closed before Choice is built from
        // the mask, both values and a trailing null.
        compositeDecoder.endStructure(descriptor)
        return Choice(seen, delta_value, message_value, null)
    }

    override fun serialize(encoder: Encoder, value: Choice) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        Choice.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}

// </editor-fold>
