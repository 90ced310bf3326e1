// Stand-in for a renamed library internal: holds the application context.
package viewutil

import android.content.Context

class ContextHolder(@JvmField val context: Context)
