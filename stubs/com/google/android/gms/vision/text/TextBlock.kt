// Stand-in for com.google.android.gms.vision.text.TextBlock (Google Play services Vision, not
// served by any registry): one recognised paragraph of text.
package com.google.android.gms.vision.text

class TextBlock(val value: String) {
    override fun toString(): String = value
}
