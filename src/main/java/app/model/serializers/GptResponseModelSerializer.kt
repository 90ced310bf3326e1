/*
 * Handles a GptResponseModel whose only element, choices, is an optional, nullable list of Choice.
 * deserialize reads it either in fixed order or by key, records its presence in a one-bit mask and
 * builds the model from the mask and the list. serialize delegates to the model's generated
 * write$Self inside an open structure.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.Choice
import com.ai.languagetranslator.feature_translator.domain.model.GptResponseModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GptResponseModelSerializer: GeneratedSerializer<GptResponseModel> {
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (GptResponseModel.`$childSerializers`[0] as KSerializer<List<Choice>>).nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GptResponseModel {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = GptResponseModel.`$childSerializers`
        // Bit mask of the fields that were read
        var seen = 1


        var choices: List<Choice>? = null

        // When the format decodes sequentially the single element sits at index 0, so seen keeps
        // its initial value of 1.
        if (dec.decodeSequentially()) {
            choices = dec.decodeNullableSerializableElement(
                descriptor, 0,
                serializers[0] as KSerializer<List<Choice>>,
                null
            )
        } else {
            // Keyed input may omit choices, so the mask restarts at 0 and becomes 1 only if the
            // key is met; a response without choices therefore gives seen 0 and a null list.
            seen = 0
            loop@ while (true) {
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        break@loop
                    }

                    0 -> {
                        // The previously decoded list is passed in, so a repeated choices key is
                        // decoded with that list as its prior value.
                        choices = dec.decodeNullableSerializableElement(
                            descriptor, 0,
                            serializers[0] as KSerializer<List<Choice>>,
                            choices
                        )
                        seen = 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        dec.endStructure(descriptor)
        return GptResponseModel(seen, choices, null)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.feature_translator.domain.model.GptResponseModel", this, 1).apply {
            addElement("choices", true)
        }

    override fun serialize(encoder: Encoder, value: GptResponseModel) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        GptResponseModel.`write$Self`(value, compositeEncoder, serialDescriptor)
        compositeEncoder.endStructure(serialDescriptor)
    }
}
