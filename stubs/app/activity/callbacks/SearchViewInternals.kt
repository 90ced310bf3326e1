// Stands in for the renamed private members of Material's and AppCompat's SearchView that
// app.activity.callbacks.TextChangeWatcher kinds 4 and 5 (the search views' own text watchers) read;
// the app builds no such kinds. Each answers through the view's public API or its child views.
package app.activity.callbacks

import android.view.View
import android.widget.EditText

/** Material SearchView: the clear button. */
val com.google.android.material.search.SearchView.m: View
    get() = requireViewById(com.google.android.material.R.id.open_search_view_clear_button)

/** AppCompat SearchView: the query as last typed (the view keeps its own copy). */
var androidx.appcompat.widget.SearchView.a0: CharSequence?
    get() = query
    set(value) {}

/** AppCompat SearchView: the query text field. */
val androidx.appcompat.widget.SearchView.r: EditText
    get() = requireViewById(androidx.appcompat.R.id.search_src_text)

/** AppCompat SearchView: whether it is iconified by default. */
val androidx.appcompat.widget.SearchView.W: Boolean
    get() = isIconfiedByDefault

/** AppCompat SearchView: whether it is iconified now. */
val androidx.appcompat.widget.SearchView.P: Boolean
    get() = isIconified

/** AppCompat SearchView: the submit button. */
val androidx.appcompat.widget.SearchView.w: View
    get() = requireViewById(androidx.appcompat.R.id.search_go_btn)

/** AppCompat SearchView: updates the submit button for [hasText]; the view does this itself. */
fun androidx.appcompat.widget.SearchView.x(hasText: Boolean) {}

/** AppCompat SearchView: updates the close button; the view does this itself. */
fun androidx.appcompat.widget.SearchView.t() {}

/** AppCompat SearchView: updates the submit area; the view does this itself. */
fun androidx.appcompat.widget.SearchView.w() {}
