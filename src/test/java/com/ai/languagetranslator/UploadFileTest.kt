package com.ai.languagetranslator

import android.content.Intent
import android.view.View
import app.billing.CommonUtils
import app.conversation.MoreFragment
import app.conversation.TranslationFragment
import app.conversation.UploadFileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** J14: a picture or a document uploaded from the home screen's More menu is translated. */
class UploadFileTest : PhoneTest() {
    private val languages = CommonUtils.sourceLang to CommonUtils.targetLang

    @After
    fun languagesBack() {
        CommonUtils.sourceLang = languages.first
        CommonUtils.targetLang = languages.second
    }

    /** Chooses Spanish on home, then uploads the test resource [name] from More. */
    private fun upload(name: String): TranslationFragment {
        val home = Jobs14.home()
        Jobs14.chooseTarget(home, home.binding.rlTargetLanguage, "Spanish")
        val more = Jobs14.open(home.binding.layoutMore, home)
        val upload = Jobs14.open(Jobs14.fragment<MoreFragment>(more).binding.clFileTranslation, more)
        (Jobs14.fragment<UploadFileFragment>(upload).mBinding.rlUploadFile as View).performClick()
        Jobs14.answer(upload, Intent().setData(Jobs14.file(name)))
        return Jobs14.translation(upload)
    }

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
        Jobs14.waitFor("translated text") { screen.binding.etTranslatedText.text.isNotBlank() }
        assertEquals("Buenos días, mi amigo.", screen.binding.etTranslatedText.text.toString().trim())
    }
}
