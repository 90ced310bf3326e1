// Stand-in for com.ironsource.mediationsdk.sdk.InterstitialSmashListener (IronSource interstitial smash listener): not served by any registry; only the members this app calls.
package com.ironsource.mediationsdk.sdk

interface InterstitialSmashListener
