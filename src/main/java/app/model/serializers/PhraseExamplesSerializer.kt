/*
 * Reads and writes PhraseExamples through kotlinx.serialization as a structure with one optional
 * nullable string element, exampleText, at index 0. Decoding opens the structure and reads that
 * element either in one fixed pass or by asking the decoder for indexes until DECODE_DONE. It
 * records arrival as bit 1 of a mask, closes the structure, and only then builds PhraseExamples
 * from the mask and the text. Encoding opens a structure, lets PhraseExamples.`write$Self` write
 * the fields, and closes it.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.PhraseExamples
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

// Serializer pour PhraseExamples
object PhraseExamplesSerializer : GeneratedSerializer<PhraseExamples> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ai.languagetranslator.feature_translator.domain.model.PhraseExamples",
        this,
        1
    ).apply {
        addElement("exampleText", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): PhraseExamples {
        val dec = decoder.beginStructure(descriptor)
        var exampleText: String? = null
        // Bit mask of the elements read, passed to the serialization constructor
        var seen = 0
        
        // In sequential mode the one element is always present in order, so it is read directly
        // and the mask is set to 1.
        if (dec.decodeSequentially()) {
            exampleText = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            seen = 1
        } else {
            while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // If exampleText appears more than once, the earlier value is passed in as
                        // the previous one and the same bit is simply set again.
                        exampleText = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, exampleText)
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        
        dec.endStructure(descriptor)
        return PhraseExamples(seen, exampleText, null)
    }

    override fun serialize(encoder: Encoder, value: PhraseExamples) {
        val enc = encoder.beginStructure(descriptor)
        PhraseExamples.`write$Self`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
