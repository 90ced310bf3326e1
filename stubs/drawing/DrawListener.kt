// Stand-in for a renamed library internal: a listener called before each draw of a view tree.
package drawing

import android.view.ViewTreeObserver

interface DrawListener : ViewTreeObserver.OnDrawListener
