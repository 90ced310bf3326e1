// Stand-in for com.yandex.div.internal.widget.FrameContainerLayout (DivKit frame container): not served by any registry; only the members this app calls.
package com.yandex.div.internal.widget

import android.content.Context
import android.widget.FrameLayout

open class FrameContainerLayout(context: Context) : FrameLayout(context)
