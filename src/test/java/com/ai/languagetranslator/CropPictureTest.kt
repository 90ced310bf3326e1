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

/** J15: a picture chosen from the gallery on the camera screen is cropped and handed back. */
class CropPictureTest : PhoneTest() {

    @Test
    fun galleryPictureIsCroppedAndReturned() {
        val home = Jobs14.home()
        val camera = Jobs14.open(home.binding.layoutCamera, home)
        val picture = Jobs14.file("good_morning.png")
        Jobs14.fragment<CameraFragment>(camera).binding.actionView7.performClick()
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(camera).peekNextStartedActivityForResult().intent.action)
        Jobs14.answer(camera, Intent().setData(picture))

        val cropper = Jobs14.next(camera) as CropperActivity
        assertEquals(picture.toString(), cropper.intent.getStringExtra("ImageUri"))
        val cropped = Uri.parse(Jobs14.crop(cropper).getStringExtra("ImageUri"))
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        assertNotEquals(picture, cropped)
        assertEquals(320, BitmapFactory.decodeFile(cropped.path).width)
    }
}
