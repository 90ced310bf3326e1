package com.ai.languagetranslator

import app.billing.CommonUtils
import app.conversation.CameraFragment
import app.coroutine.PendingTranslationData
import android.content.Intent
import com.ai.languagetranslator.feature_translator.domain.model.Language
import com.ai.languagetranslator.feature_translator.domain.model.TranslationModel
import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J13: a picture taken on the camera screen and cropped is translated into the chosen language. */
class CameraCaptureTest : PhoneTest() {

    @Test
    fun takenPictureOpensTheTranslationOfItsText() {
        val home = Jobs14.home()
        val camera = Jobs14.open(home.binding.layoutCamera, home)
        val screen = Jobs14.fragment<CameraFragment>(camera)
        val spanish = CommonUtils.getLanguages().first { it.langName == "Spanish" }
        screen.binding.rlTargetLanguage.performClick()
        Jobs14.answer(camera, Intent().putExtra("TargetLang", Json.encodeToString(Language.serializer(), spanish)))
        assertEquals("Spanish", screen.binding.tvTargetLanguage.text.toString())

        val cropper = Jobs14.open(screen.binding.actionView4, camera) as CropperActivity
        Jobs14.answer(camera, Jobs14.crop(cropper))
        Jobs14.waitFor("translation screen") { shadowOf(camera).peekNextStartedActivity()?.hasExtra("HomeEvent") == true }

        val translation = shadowOf(camera).nextStartedActivity
        assertEquals("CAMERA", translation.getStringExtra("HomeEvent"))
        assertEquals(spanish, Json.decodeFromString(Language.serializer(), translation.getStringExtra("TargetLang")!!))
        val text = Json.decodeFromString(TranslationModel.serializer(), PendingTranslationData.textToPass)
        assertEquals(TranslationModel("GOOD MORNING\n", CommonUtils.sourceLang.langSymbol, spanish.langSymbol), text)
    }
}
