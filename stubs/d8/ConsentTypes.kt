// Stands in for renamed Firebase Analytics pieces (not served by any registry): the instance
// lookup and the consent type/status enums that app.activity.callbacks.MonetizationInitializer
// id 27 sets the consent with.
package d8

import com.ai.languagetranslator.MyApp
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics instance. */
object a_2 {
    @JvmStatic
    fun a(): FirebaseAnalytics = FirebaseAnalytics.getInstance(MyApp.instance!!)
}

/** Consent status. */
enum class b_2 { GRANTED, DENIED }

/** Consent type. */
enum class c_2 { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }
