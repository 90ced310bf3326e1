package app.di

import android.view.View

/** A screen binding with an ad frame that is hidden when its ad fails. */
interface AdBinding {
    val adFrame: View
}
