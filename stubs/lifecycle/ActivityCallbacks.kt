// Stand-in for an R8-renamed attach/destroy lifecycle listener.
package lifecycle

import androidx.fragment.app.FragmentActivity

interface ActivityCallbacks {
    fun onAttach(activity: FragmentActivity)
    fun onDestroy()
}
