/*
 * Converts ChatCompletionChunk to and from a structure with one optional, nullable element,
 * choices, at index 0. The list serializer for choices comes from
 * ChatCompletionChunk.$childSerializers and is shared by childSerializers and deserialize.
 * deserialize opens the structure, reads choices either directly or through an index loop, closes
 * the structure, and builds the object from a presence mask and the value. serialize delegates the
 * writing of fields to write$Self between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.serializers

import com.ai.languagetranslator.utils.entitiy_wrapper.Choice
import com.ai.languagetranslator.utils.entitiy_wrapper.ChatCompletionChunk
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

object ChatCompletionChunkSerializer : GeneratedSerializer<ChatCompletionChunk> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.utils.entitiy_wrapper.ChatCompletionChunk", this,1)
            .apply {
                // true marks choices as optional, so input without it is accepted.
                addElement("choices", true)
            }

    /**
     * The shared serializer is cast to KSerializer<Any> only so that nullable can be applied,
     * which matches a choices value that may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf((ChatCompletionChunk.`$childSerializers`[0] as KSerializer<Any>).nullable)

    override fun deserialize(decoder: Decoder): ChatCompletionChunk {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers0: Array<KSerializer<*>> =
            ChatCompletionChunk.`$childSerializers`
        var choices: List<Choice>? = null
        var local0: List<Choice>?
        // bit mask of the elements that were read
        var seen = 1
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                childSerializers0[0] as KSerializer<List<Choice>?>,
                null
            )
        } else {
            seen = 0
            var decodeElementIndex = true
            while (decodeElementIndex) {
                val decodeElementIndex2 = compositeDecoder.decodeElementIndex(descriptor)
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; index 0 is choices, and
                // any other index throws UnknownFieldException.
                if (decodeElementIndex2 != -1) {
                    if (decodeElementIndex2 == 0) {
                        // The earlier choices value is passed as the previous value, so the
                        // element serializer may build on it if the key repeats.
                        choices = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            childSerializers0[0] as KSerializer<List<Choice>?>,
                            choices
                        )
                        seen = 1
                    } else throw UnknownFieldException(decodeElementIndex2)
                } else decodeElementIndex = false
            }
            local0 = choices
        }
        // Closes the structure opened above on both paths before the object is built; with empty
        // input the loop exits at once, leaving seen at 0 and choices null.
        compositeDecoder.endStructure(descriptor)
        return ChatCompletionChunk(seen, local0, null)
    }

    override fun serialize(encoder: Encoder, value: ChatCompletionChunk) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        ChatCompletionChunk.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}

// </editor-fold>
