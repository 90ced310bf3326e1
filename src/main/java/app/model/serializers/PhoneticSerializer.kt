/*
 * Reads and writes Phonetic through kotlinx.serialization as a structure with one optional
 * nullable string element named text. The descriptor and childSerializers list that element once,
 * at index 0, and deserialize must use the same index. Decoding opens the structure and reads the
 * element either in one fixed pass or index by index until DECODE_DONE. It tracks arrival in a bit
 * mask, then closes the structure before building Phonetic from the mask and the value. Encoding
 * places the call to Phonetic.`write$Self` between beginStructure and endStructure.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.Phonetic
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// Serializer pour Phonetic
object PhoneticSerializer : GeneratedSerializer<Phonetic> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ai.languagetranslator.feature_translator.domain.model.Phonetic",
        this,
        1
    ).apply {
        addElement("text", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): Phonetic {
        val dec = decoder.beginStructure(descriptor)
        var text: String? = null
        // Bit mask of the elements read, passed to the serialization constructor
        var seen = 0
        
        // A decoder that reads sequentially yields every element in descriptor order, so text is
        // read without asking for its index and its bit is set outright.
        if (dec.decodeSequentially()) {
            text = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            seen = 1
        } else {
            while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        text = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, text)
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        
        dec.endStructure(descriptor)
        return Phonetic(seen, text, null)
    }

    override fun serialize(encoder: Encoder, value: Phonetic) {
        val enc = encoder.beginStructure(descriptor)
        Phonetic.`write$Self`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
