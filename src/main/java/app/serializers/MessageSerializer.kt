/*
 * Converts Message to and from a structure of two required strings, content at index 0 and role at
 * index 1. deserialize opens the structure and reads both strings in order when the format decodes
 * sequentially. Otherwise it loops over the indexes the format reports, setting bits 1 and 2 of a
 * presence mask. It then closes the structure and hands the mask and the values to Message's
 * constructor. serialize brackets write$Self with beginStructure and endStructure, and
 * ChoiceSerializer uses this serializer for its nullable message element.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.serializers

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

object MessageSerializer : GeneratedSerializer<Message> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.utils.entitiy_wrapper.Message", this,2)
            .apply {
                addElement("content", false)
                addElement("role", false)
            }

    /**
     * Both elements are plain strings, listed in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): Message {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var content: String? = null
        var role: String? = null
        var content_value: String?
        var role_value: String?
        var loop_condition = true
        // bit mask of the elements that were read
        var seen = 0
        if (compositeDecoder.decodeSequentially()) {
            content_value = compositeDecoder.decodeStringElement(descriptor, 0)
            role_value = compositeDecoder.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            while (loop_condition) {
                val loop_continue = compositeDecoder.decodeElementIndex(descriptor)

                if (loop_continue != -1) {
                    // The checks are nested: index 1 is role, index 0 falls to the else branch for
                    // content, and any other index throws UnknownFieldException.
                    if (loop_continue != 0) {
                        if (loop_continue == 1) {
                            role = compositeDecoder.decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        else throw UnknownFieldException(loop_continue)
                    } else {
                        // Example: input with only content ends with seen 1 and role null.
                        content = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                } else loop_condition = false
            }
            content_value = content
            role_value = role
        }
        compositeDecoder.endStructure(descriptor)
        // The trailing null fills the last parameter of Message's four-argument constructor.
        return Message(seen, content_value, role_value, null)
    }

    override fun serialize(encoder: Encoder, value: Message) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        Message.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}

// </editor-fold>
