/*
 * Reads and writes TranslationModel through kotlinx.serialization as a structure of four optional
 * elements: three strings for the text and the two languages, then a boolean translateOnButton.
 * Elements are read with decodeStringElement and decodeBooleanElement, so a value that is present
 * can't be null. Each arrival sets one bit of a mask, 1, 2, 4 or 8 by index. After the structure
 * closes, the mask and the four locals go to the TranslationModel constructor. Encoding wraps
 * TranslationModel.`write$Self` in beginStructure and endStructure.
 */
package app.model.serializers

import com.ai.languagetranslator.feature_translator.domain.model.TranslationModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// Serializer pour TranslationModel
object TranslationModelSerializer : GeneratedSerializer<TranslationModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ai.languagetranslator.feature_translator.domain.model.TranslationModel",
        this,
        4
    ).apply {
        addElement("textToTranslate", isOptional = true)
        addElement("sourceLanguage", isOptional = true)
        addElement("targetLanguage", isOptional = true)
        addElement("translateOnButton", isOptional = true)
    }

    /**
     * The order string, string, string, boolean must match descriptor indexes 0 to 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        BooleanSerializer
    )

    override fun deserialize(decoder: Decoder): TranslationModel {
        val dec = decoder.beginStructure(descriptor)
        var textToTranslate: String? = null
        var sourceLanguage: String? = null
        var targetLanguage: String? = null
        // Starts false, so an input without translateOnButton passes false along with a clear bit
        // 8.
        var translateOnButton = false
        // Bit mask of the elements read, passed to the serialization constructor
        var seen = 0
        
        if (dec.decodeSequentially()) {
            textToTranslate = dec.decodeStringElement(descriptor, 0)
            sourceLanguage = dec.decodeStringElement(descriptor, 1)
            targetLanguage = dec.decodeStringElement(descriptor, 2)
            translateOnButton = dec.decodeBooleanElement(descriptor, 3)
            // All four elements are read in sequential mode, giving 1 or 2 or 4 or 8 = 15.
            seen = 15
        } else {
            while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // A repeated index overwrites the earlier value, since these primitive
                        // reads take no previous value.
                        textToTranslate = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        sourceLanguage = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        targetLanguage = dec.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        translateOnButton = dec.decodeBooleanElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        
        dec.endStructure(descriptor)
        // Example: input with only sourceLanguage and translateOnButton gives seen = 2 or 8 = 10,
        // with textToTranslate and targetLanguage still null.
        return TranslationModel(
            seen,
            textToTranslate,
            sourceLanguage,
            targetLanguage,
            translateOnButton,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: TranslationModel) {
        val enc = encoder.beginStructure(descriptor)
        TranslationModel.`write$Self`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
