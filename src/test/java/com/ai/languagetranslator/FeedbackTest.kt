/*
 * Opens feedback through home and then settings, and checks the submit tap. With nothing checked
 * it must show a toast and keep the screen open. With two options checked, Jobs.click must find a
 * chooser wrapping an ACTION_SENDTO mail intent, whose decoded body lists the checked options'
 * texts, each followed by a newline, in screen order. The feedback activity must then be
 * finishing.
 */
package com.ai.languagetranslator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import android.widget.TextView
import app.conversation.FeedbackFragment
import com.ai.languagetranslator.Jobs.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Feedback, opened from the settings. */
class FeedbackTest : PhoneTest() {

    @Test
    fun checkedOptionsGoToTheMailApp() {
        val home = Jobs.home()
        val settings = Jobs.open<Activity>(home, home.binding.toolbar.rlSetting)
        val feedback = Jobs.open<Activity>(settings, settings.requireViewById(R.id.rlFeedback))
        val b = Jobs.fragment<FeedbackFragment>(feedback).binding
        val submit = b.f as TextView

        // Nothing checked: a toast asks for an option and the screen stays.
        submit.performClick()
        idle()
        // The toast must use the app's string resource, so the expected text follows any change to
        // that string.
        assertEquals(feedback.getString(R.string.remote_select), ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)

        val first = b.d as CheckBox
        val third = b.h as CheckBox
        first.isChecked = true
        third.isChecked = true
        // Jobs.click taps, runs the looper for two seconds and returns the next started intent;
        // here that intent is a chooser, with the mail intent inside it under EXTRA_INTENT.
        val chooser = Jobs.click(feedback, submit)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Only the part before '?' is compared, so the query parameters are left out of this
        // check.
        assertEquals("mailto:feedback@mail.example", mail.dataString!!.substringBefore('?'))
        // The body is the URL-encoded part after "&body="; once decoded it must be the checked
        // texts in order, for example "A\nC\n" for the first and third options.
        assertEquals("${first.text}\n${third.text}\n", Uri.decode(mail.dataString!!.substringAfter("&body=")))
        assertTrue(feedback.isFinishing)
    }
}
