/*
 * Follows a picture from the camera screen through the cropper to the translation screen. The test
 * picks Spanish as the target language, checks that the settings entry asks for
 * "setting_fragment", and expects the cropped picture's text, "GOOD MORNING", as the source text
 * with Spanish kept as the target.
 */
package com.ai.languagetranslator

import android.app.Activity
import app.conversation.CameraFragment
import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** A picture taken on the camera screen and cropped is translated into the chosen language. */
class CameraCaptureTest : PhoneTest() {
    @get:Rule
    val languages = Jobs.KeepLanguages()

    @Test
    fun takenPictureOpensTheTranslationOfItsText() {
        val home = Jobs.home()
        val camera = Jobs.open<Activity>(home, home.binding.layoutCamera)
        val screen = Jobs.fragment<CameraFragment>(camera)
        // "es-ES" is stored under "TargetLang", and the label below shows its name, Spanish.
        Jobs.pick(camera, screen.binding.rlTargetLanguage, "TargetLang", "es-ES")
        assertEquals("Spanish", screen.binding.tvTargetLanguage.text.toString())
        assertTrue(Jobs.texts(camera).contains("Settings"))
        assertEquals("setting_fragment", Jobs.click(camera, screen.binding.rlLayout2).getStringExtra("load_fragment"))

        val cropper = Jobs.open<CropperActivity>(camera, screen.binding.actionView4)
        // The cropper's result is given back to the camera screen, which starts text recognition
        // and translation.
        Jobs.answer(camera, Jobs.crop(cropper))

        val translation = Jobs.translation(camera)
        // trim() drops whitespace around the recognised text before it is compared.
        assertEquals("GOOD MORNING", translation.binding.etSourceText.text.toString().trim())
        assertEquals("Spanish", translation.binding.tvTargetLanguage.text.toString())
    }
}
