// Stand-in for com.my.tracker.personalize.PersonalizeResponse (myTracker personalize response): not served by any registry; only the members this app calls.
package com.my.tracker.personalize

open class PersonalizeResponse
