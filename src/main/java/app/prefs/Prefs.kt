package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default shared preferences, where the consent (IABTCF) values are kept.
 */
fun Context.getPrefs(): SharedPreferences =
    getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
