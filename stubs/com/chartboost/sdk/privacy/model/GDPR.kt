// Stand-in for com.chartboost.sdk.privacy.model.GDPR (Chartboost GDPR consent value): not served by any registry; only the members this app calls.
package com.chartboost.sdk.privacy.model

class GDPR(val consent: GDPR_CONSENT) {
    enum class GDPR_CONSENT { NON_BEHAVIORAL, BEHAVIORAL }
}
