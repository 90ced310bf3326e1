/*
 * Converts WordDefinition to and from any kotlinx.serialization format through a four-element
 * descriptor: word, phonetic, phonetics and meanings, each marked optional. Decoding reads
 * elements into local nullable variables and records the indices it saw in a bit mask. It then
 * passes that mask and the values to the WordDefinition constructor. The two list elements reuse
 * the serializers held at positions 2 and 3 of WordDefinition's $childSerializers array, so the
 * descriptor indices must stay aligned with that array. Encoding hands all field writing to a
 * static method on WordDefinition, called between beginStructure and endStructure.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.WordDefinition
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
object WordDefinitionSerializer : GeneratedSerializer<WordDefinition> {
    /**
     * The true flags mark each element optional, so input may omit any of them, and the order of
     * the addElement calls fixes the indices 0 to 3 that deserialize switches on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ai.languagetranslator.feature_translator.domain.model.WordDefinition", this, 4).apply {
            addElement("word", true)
            addElement("phonetic", true)
            addElement("phonetics", true)
            addElement("meanings", true)
        }

    /**
     * Every slot is wrapped with nullable to match the nullable decode calls in deserialize; slots
     * 0 and 1 are built directly, while 2 and 3 come from the model's array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers: Array<KSerializer<*>> = WordDefinition.`$childSerializers`

        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            (childSerializers[2] as KSerializer<Any>).nullable,
            (childSerializers[3] as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): WordDefinition {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers: Array<KSerializer<*>> = WordDefinition.`$childSerializers`
        // Bit mask of the elements that were present in the input
        val bitMask0: Int
        var word: String? = null
        var phonetic: String? = null
        var phonetics: List<*>? = null
        var meanings: List<*>? = null

        // In sequential mode the format delivers all four elements in index order, so each is read
        // once and the mask is set to 15, binary 1111, meaning every element is present.
        if (compositeDecoder.decodeSequentially()) {
            word = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            phonetic = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            phonetics = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<*>?>, null)
            meanings = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<*>?>, null)
            bitMask0 = 15
        } else {
            var decoding = true
            var i = 0

            while (decoding) {
                val index = compositeDecoder.decodeElementIndex(descriptor)

                // Each index seen sets its own bit; for example, input holding only word and
                // meanings gives 1 or 8 = 9, and a repeated index passes the earlier value as the
                // previous value and leaves the mask unchanged.
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        word = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), word)
                        i = i or 1
                    }
                    1 -> {
                        phonetic = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), phonetic)
                        i = i or 2
                    }
                    2 -> {
                        phonetics = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<*>?>, phonetics)
                        i = i or 4
                    }
                    3 -> {
                        meanings = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<*>?>, meanings)
                        i = i or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            bitMask0 = i
        }

        compositeDecoder.endStructure(descriptor)
        // Elements never read stay null, and the mask tells the constructor which ones were
        // actually present; the trailing null fills its final parameter.
        return WordDefinition(
            bitMask0,
            word,
            phonetic,
            phonetics as List<Nothing>?,
            meanings as List<Nothing>?,
            null
        )
    }

    /**
     * Field writing is left entirely to the model's own static write method, which receives the
     * composite encoder and this descriptor.
     */
    override fun serialize(encoder: Encoder, value: WordDefinition) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        WordDefinition.`write$Self$AiTranslatorApp_Vcode_32_Vname_1_3_2_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
