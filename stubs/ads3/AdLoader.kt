// Stand-in for the ad library's loader that an ad held back until its screen resumes goes on with
// (ResumeAdObserver); there is no ad network here, so resuming it loads nothing.
package ads3

import android.util.Log

class AdLoader

fun resumeAd(adLoader: AdLoader) {
    Log.d("AdResponseHandlerTAG", "resumeAd: nothing to load")
}
