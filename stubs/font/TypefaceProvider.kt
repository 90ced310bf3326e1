// Stand-in for an R8-renamed platform typeface source of a UI toolkit.
package font

import android.graphics.Typeface

interface TypefaceProvider {
    fun getTypeface(family: FontFamily, style: Int): Typeface?
}
