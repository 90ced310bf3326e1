// Stand-in for com.applovin.mediation.MaxError (AppLovin MAX error): not served by any registry; only the members this app calls.
package com.applovin.mediation

interface MaxError {
    val message: String?
}
