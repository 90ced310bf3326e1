// Stand-in for com.smaato.sdk.rewarded.EventListener (Smaato rewarded event listener): not served by any registry; only the members this app calls.
package com.smaato.sdk.rewarded

interface EventListener
