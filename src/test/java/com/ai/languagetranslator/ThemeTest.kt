package com.ai.languagetranslator

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeTest {
    @Test
    fun appCompatActivityStartsWithTheAppTheme() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val button = MaterialButton(activity)
        activity.setContentView(button)
        assertEquals(activity.getString(R.string.app_name), activity.packageManager
            .getApplicationLabel(activity.applicationInfo).toString())
        assertEquals(activity.getColor(R.color.colorPrimary), button.backgroundTintList!!
            .getColorForState(intArrayOf(android.R.attr.state_enabled), 0))
    }
}
