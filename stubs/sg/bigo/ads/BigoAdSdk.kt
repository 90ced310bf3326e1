// Stand-in for sg.bigo.ads.BigoAdSdk (Bigo Ads SDK (consent is accepted and logged)): not served by any registry; only the members this app calls.
package sg.bigo.ads

import android.content.Context
import android.util.Log

object BigoAdSdk {
    @JvmStatic
    fun setUserConsent(context: Context, option: ConsentOptions, consent: Boolean) {
        Log.d("BigoAdSdk", "setUserConsent $option=$consent")
    }
}
