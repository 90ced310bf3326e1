// Stand-in for com.google.android.ump.ConsentRequestParameters (User Messaging Platform consent
// SDK, not served by any registry): the parameters of a consent info update.
package com.google.android.ump

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build(): ConsentRequestParameters = ConsentRequestParameters()
    }
}
