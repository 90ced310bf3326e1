/*
 * Converts a GptRequestModel to and from a structure of three required elements: a list of Message
 * named messages, a string model and a boolean stream. The descriptor fixes indices 0 to 2, and
 * deserialize reads each index with the matching primitive call or, for the list, with the
 * serializer taken from the model's own $childSerializers array. A bit mask records which elements
 * arrived and is handed to the model's constructor together with the values. serialize delegates
 * the field writes to the model's generated write$Self between beginStructure and endStructure.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.GptRequestModel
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
object GptRequestModelSerializer : GeneratedSerializer<GptRequestModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.feature_translator.domain.model.GptRequestModel", this, 3).apply {
            addElement("messages", false)
            addElement("model", false)
            addElement("stream", false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GptRequestModel {
        val dec = decoder.beginStructure(descriptor)
        // The list serializer comes from the model class untyped, so the casts to
        // KSerializer<List<Message>> below are unchecked, which the annotation on deserialize
        // suppresses.
        val serializers = GptRequestModel.`$childSerializers`
        var messages: List<Message>? = null
        var model: String? = null
        var stream = false
        // Bit mask of the fields that were read
        var seen = 0

        // Sequential formats supply every element in index order, so all three bits are set at
        // once: 1 + 2 + 4 = 7.
        if (dec.decodeSequentially()) {
            messages = dec.decodeSerializableElement(
                descriptor, 0, serializers[0] as KSerializer<List<Message>>,
                null
            )
            model = dec.decodeStringElement(descriptor, 1)
            stream = dec.decodeBooleanElement(descriptor, 2)
            seen = 7
        } else {
            loop@ while (true) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop // Done
                    0 -> {
                        messages = dec.decodeSerializableElement(
                            descriptor, 0, serializers[0] as KSerializer<List<Message>>,
                            messages
                        )
                        seen = seen or 1
                    }

                    1 -> {
                        model = dec.decodeStringElement(descriptor, 1)
                        // Example: input with messages and stream but no model sets bits 1 and 4,
                        // so seen ends at 5 and model reaches the constructor as null.
                        seen = seen or 2
                    }
                    2 -> {
                        stream = dec.decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        dec.endStructure(descriptor)

        return GptRequestModel(seen, messages, model, stream, null)
    }

    override fun serialize(encoder: Encoder, value: GptRequestModel) {
        val encoder = encoder.beginStructure(descriptor)
        GptRequestModel.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            GptRequestModel.`$childSerializers`[0],
            String.serializer(),
            Boolean.serializer()
        )
    }


}
