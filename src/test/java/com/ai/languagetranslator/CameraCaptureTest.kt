package com.ai.languagetranslator

import app.billing.CommonUtils
import app.conversation.CameraFragment
import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** J13: a picture taken on the camera screen and cropped is translated into the chosen language. */
class CameraCaptureTest : PhoneTest() {
    private val languages = CommonUtils.sourceLang to CommonUtils.targetLang

    @After
    fun languagesBack() {
        CommonUtils.sourceLang = languages.first
        CommonUtils.targetLang = languages.second
    }

    @Test
    fun takenPictureOpensTheTranslationOfItsText() {
        val home = Jobs14.home()
        val camera = Jobs14.open(home.binding.layoutCamera, home)
        val screen = Jobs14.fragment<CameraFragment>(camera)
        Jobs14.chooseTarget(camera, screen.binding.rlTargetLanguage, "Spanish")
        assertEquals("Spanish", screen.binding.tvTargetLanguage.text.toString())

        val cropper = Jobs14.open(screen.binding.actionView4, camera) as CropperActivity
        Jobs14.answer(camera, Jobs14.crop(cropper))

        val translation = Jobs14.translation(camera)
        assertEquals("GOOD MORNING", translation.binding.etSourceText.text.toString().trim())
        assertEquals("Spanish", translation.binding.tvTargetLanguage.text.toString())
    }
}
