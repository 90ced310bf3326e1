package app.util

import android.content.Context

/** The string resource [id] in the context's current locale. */
fun getString(context: Context, id: Int): String = context.getString(id)
