package extensions

import android.app.Activity
import android.content.Intent
import com.ai.languagetranslator.feature_translator.presentation.MainActivity

/** Opens the home screen and closes this one, so back does not return to it. */
fun Activity.startMainActivity() {
    startActivity(Intent(this, MainActivity::class.java))
    finish()
}
