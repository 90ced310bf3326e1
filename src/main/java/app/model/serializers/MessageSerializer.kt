/*
 * Converts a Message with two required string elements: content at index 0 and role at index 1.
 * deserialize reads them in fixed order or by key, sets bit 1 for content and bit 2 for role, and
 * passes the mask and both strings to the Message constructor. serialize lets Message's generated
 * write$Self fill the open structure.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.Message
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MessageSerializer : GeneratedSerializer<Message> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.feature_translator.domain.model.Message", this, 2).apply {
            addElement("content", false)
            addElement("role", false)
        }


    override fun deserialize(decoder: Decoder): Message {
        val dec = decoder.beginStructure(descriptor)
        var content: String? = null
        var role: String? = null
        // Bit mask of the fields that were read
        var seen = 0
        if (dec.decodeSequentially()) {
            content = dec.decodeStringElement(descriptor, 0)
            role = dec.decodeStringElement(descriptor, 1)
            // Both elements arrive in sequential mode, so the mask is 1 + 2 = 3.
            seen = 3
        } else {
            loop@ while (true) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop // Done
                    // A repeated key overwrites the earlier string, and the mask bit is simply set
                    // again.
                    0 -> {
                        content = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        role = dec.decodeStringElement(descriptor, 1)
                        // Example: input holding only role leaves seen at 2 and content null when
                        // the constructor is called.
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        dec.endStructure(descriptor)
        return Message(seen, content, role, null)
    }

    override fun serialize(encoder: Encoder, value: Message) {
        val encoder = encoder.beginStructure(descriptor)
        Message.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    /**
     * Element serializers in descriptor order, one String serializer each for content and role.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }


}
