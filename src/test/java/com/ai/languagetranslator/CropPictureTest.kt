/*
 * Opens the camera screen from home, taps its gallery action and checks that it asks for
 * ACTION_GET_CONTENT, then answers with good_morning.png, copied into the cache directory. The
 * cropper started next must receive that Uri as its ImageUri extra. Jobs.crop waits for a cropped
 * bitmap, taps done and returns the cropper's result intent, whose ImageUri must name a different,
 * 320-pixel-wide picture.
 */
package com.ai.languagetranslator

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import app.conversation.CameraFragment
import com.ai.languagetranslator.feature_translator.presentation.activity.CropperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A picture chosen from the gallery on the camera screen is cropped and handed back. */
class CropPictureTest : PhoneTest() {

    @Test
    fun galleryPictureIsCroppedAndReturned() {
        val home = Jobs.home()
        val camera = Jobs.open<Activity>(home, home.binding.layoutCamera)
        val picture = Jobs.file("good_morning.png")
        Jobs.fragment<CameraFragment>(camera).binding.actionView7.performClick()
        // Only peeks, so the request stays queued for Jobs.answer to take and answer.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(camera).peekNextStartedActivityForResult().intent.action)
        Jobs.answer(camera, Intent().setData(picture))

        val cropper = Jobs.next<CropperActivity>(camera)
        assertEquals(picture.toString(), cropper.intent.getStringExtra("ImageUri"))
        val cropped = Uri.parse(Jobs.crop(cropper).getStringExtra("ImageUri"))
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        // A new Uri shows the cropper handed back its own output rather than the picture it was
        // given.
        assertNotEquals(picture, cropped)
        assertEquals(320, BitmapFactory.decodeFile(cropped.path).width)
    }
}
