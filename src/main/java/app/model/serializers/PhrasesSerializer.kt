/*
 * Reads and writes Phrases through kotlinx.serialization as a structure of three optional
 * elements. These are a nullable string phraseText, then phraseMeanings and phraseExamples, whose
 * serializers come from Phrases.`$childSerializers`. Decoding collects each element into a local
 * and records arrivals in a bit mask, with bits 1, 2 and 4 for indexes 0, 1 and 2. The mask and
 * the values go to the Phrases constructor after the structure is closed. Encoding wraps
 * Phrases.`write$Self` in beginStructure and endStructure.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.PhraseExamples
import com.ai.languagetranslator.feature_translator.domain.model.PhraseMeanings
import com.ai.languagetranslator.feature_translator.domain.model.Phrases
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

// Serializer pour Phrases
object PhrasesSerializer : GeneratedSerializer<Phrases> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ai.languagetranslator.feature_translator.domain.model.Phrases",
        this,
        3
    ).apply {
        addElement("phraseText", isOptional = true)
        addElement("phraseMeanings", isOptional = true)
        addElement("phraseExamples", isOptional = true)
    }

    /**
     * Entry 0 of the shared array is not used here; the string element gets a nullable string
     * serializer instead, and the array order must stay aligned with descriptor indexes 0 to 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = Phrases.`$childSerializers`
        return arrayOf(StringSerializer.nullable, serializers[1], serializers[2])
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Phrases {
        val dec = decoder.beginStructure(descriptor)
        val serializers = Phrases.`$childSerializers`
        
        var phraseText: String? = null
        var phraseMeanings: List<PhraseMeanings>? = null
        var phraseExamples: List<PhraseExamples>? = null
        // Bit mask of the elements read, passed to the serialization constructor
        var seen = 0
        
        if (dec.decodeSequentially()) {
            phraseText = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            // The unchecked casts rely on entries 1 and 2 of the shared array producing lists of
            // PhraseMeanings and PhraseExamples.
            phraseMeanings = dec.decodeNullableSerializableElement(descriptor, 1, serializers[1], null) as List<PhraseMeanings>?
            phraseExamples = dec.decodeNullableSerializableElement(descriptor, 2, serializers[2], null) as List<PhraseExamples>?
            seen = 7
        } else {
            while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        phraseText = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, phraseText)
                        seen = seen or 1
                    }
                    1 -> {
                        phraseMeanings = dec.decodeNullableSerializableElement(descriptor, 1, serializers[1], phraseMeanings) as List<PhraseMeanings>?
                        seen = seen or 2
                    }
                    2 -> {
                        phraseExamples = dec.decodeNullableSerializableElement(descriptor, 2, serializers[2], phraseExamples) as List<PhraseExamples>?
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        
        dec.endStructure(descriptor)
        // Example: input holding only phraseText and phraseExamples leaves seen at 1 or 4 = 5 and
        // phraseMeanings null.
        return Phrases(seen, phraseText, phraseMeanings, phraseExamples, null)
    }

    override fun serialize(encoder: Encoder, value: Phrases) {
        val enc = encoder.beginStructure(descriptor)
        Phrases.`write$Self`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
