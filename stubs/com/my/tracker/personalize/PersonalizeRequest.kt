// Stand-in for com.my.tracker.personalize.PersonalizeRequest (myTracker personalize request): not served by any registry; only the members this app calls.
package com.my.tracker.personalize

open class PersonalizeRequest
