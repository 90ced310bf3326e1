/*
 * Converts ApiConfig to and from any kotlinx.serialization format as a structure of two required
 * elements: the string apiName at index 0 and the int priority at index 1. The descriptor fixes
 * the element names, indexes and optionality. deserialize reads the elements either in fixed order
 * or by asking the decoder for each index, and records each element it reads in a bit mask.
 * serialize hands the writing of fields to ApiConfig's own write$Self.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.serializers

import com.ai.languagetranslator.utils.entitiy_wrapper.ApiConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// <editor-fold defaultstate="collapsed" desc="Code from Genrated Serializer">

object ApiConfigSerializer : GeneratedSerializer<ApiConfig> {

    /**
     * The order of addElement calls defines the indexes that deserialize switches on, and
     * childSerializers must list its serializers in that same order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.utils.entitiy_wrapper.ApiConfig", this, 2)
            .apply {
                // false marks the element as required rather than optional.
                addElement("apiName", false)
                addElement("priority", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): ApiConfig {
        return decoder.decodeStructure(descriptor) {
                var apiName : String? = null
                // priority starts at 0, so when it is absent the constructor receives 0 with bit 2
                // of the mask clear.
                var priority = 0
                // bit mask of the elements that were read
                var seen = 0

                // decodeSequentially is true only for formats that promise every element in
                // declaration order, so both values are read directly and the mask is set to 3
                // (bits 1 and 2).
                if (decodeSequentially()) {
                    apiName = decodeStringElement(descriptor, 0)
                    priority = decodeIntElement(descriptor, 1)
                    seen = 3
                } else {
                    while (true) {
                        // DECODE_DONE ends the loop, and any other unexpected index raises
                        // UnknownFieldException; for example, input holding only priority leaves
                        // seen at 2 and apiName null.
                        when (val index = decodeElementIndex(descriptor)) {
                            0 -> {
                                apiName = decodeStringElement(descriptor,index)
                                seen = seen or 1
                            }
                            1 -> {
                                priority = decodeIntElement(descriptor,index)
                                seen = seen or 2
                            }
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }

            // The mask and the raw values go to ApiConfig's four-argument constructor, with null
            // in the last slot; a missing apiName reaches it as null.
            return@decodeStructure ApiConfig(seen, apiName, priority, null)
        }
        
    }

    override fun serialize(encoder: Encoder, value: ApiConfig) {
        // encodeStructure opens the structure, runs write$Self on it, then closes it.
        return encoder.encodeStructure(descriptor){
            ApiConfig.`write$Self`(value, this, descriptor)
        }
    }
}

// </editor-fold>
