// Stand-in for com.applovin.mediation.MaxReward (AppLovin MAX reward): not served by any registry; only the members this app calls.
package com.applovin.mediation

interface MaxReward
