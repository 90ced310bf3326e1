package com.ai.languagetranslator

import android.content.Intent
import android.net.Uri
import android.view.View
import android.app.Activity
import app.conversation.MoreFragment
import app.conversation.TranslationFragment
import app.conversation.UploadFileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import progress.ProgressHelper
import java.io.File

/** A picture or a document uploaded from the home screen's More menu is translated. */
class UploadFileTest : PhoneTest() {
    @get:Rule
    val languages = Jobs.KeepLanguages()

    /** Chooses Spanish on home, then uploads the file at [uri] from More; gives the upload screen. */
    private fun upload(uri: Uri): Activity {
        val home = Jobs.home()
        Jobs.pick(home, home.binding.rlTargetLanguage, "TargetLang", "es-ES")
        val more = Jobs.open<Activity>(home, home.binding.layoutMore)
        val upload = Jobs.open<Activity>(more, Jobs.fragment<MoreFragment>(more).binding.clFileTranslation)
        val binding = Jobs.fragment<UploadFileFragment>(upload).mBinding
        // The banner answers no fill: its frame hides, and the screen stays open for the pick.
        assertTrue(Jobs.waitFor { (binding.bannerView as View).visibility == View.GONE })
        assertFalse(upload.isFinishing)
        (binding.rlUploadFile as View).performClick()
        Jobs.answer(upload, Intent().setData(uri))
        return upload
    }

    /** Uploads the test resource [name] and gives the translation screen it opens. */
    private fun upload(name: String): TranslationFragment = Jobs.translation(upload(Jobs.file(name)))

    @Test
    fun pictureOpensTheTranslationOfItsText() {
        val screen = upload("good_morning.png")
        assertEquals("GOOD MORNING", screen.binding.etSourceText.text.toString())
        assertEquals("Spanish", screen.binding.tvTargetLanguage.text.toString())
    }

    @Test
    fun documentIsTranslated() {
        val screen = upload("good_morning.doc")
        assertEquals("Good morning, my friend.", screen.binding.etSourceText.text.toString())
        screen.binding.layoutBtnTranslate.performClick()
        assertTrue(Jobs.waitFor { screen.binding.etTranslatedText.text.isNotBlank() })
        assertEquals("Buenos días, mi amigo.", screen.binding.etTranslatedText.text.toString().trim())
    }

    @Test
    fun aPictureThatCannotBeReadShowsAnErrorAndClosesTheProgress() {
        val missing = File(RuntimeEnvironment.getApplication().cacheDir, "missing.png")
        val upload = upload(Uri.fromFile(missing))
        assertTrue(Jobs.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Error") == true })
        assertFalse(ProgressHelper.progressDialog!!.isShowing)
        assertFalse(upload.isFinishing)
    }
}
