// Stands in for a renamed Material date-picker internal whose click app.activity.callbacks.ClickRouter
// kind 20 routes; the app builds no such kind.
package com.google.android.material.datepicker

open class m_2 {
    open fun c() {}
}
