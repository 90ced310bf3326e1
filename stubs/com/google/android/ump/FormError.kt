// Stand-in for com.google.android.ump.FormError (User Messaging Platform consent SDK, not served by
// any registry): a consent update or form error.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
