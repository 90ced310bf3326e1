// Stand-in for a renamed AppCompat internal (ResourcesWrapper): resources that delegate to others.
package app.locale

import android.content.res.Resources

class ResourcesWrapper(@JvmField val base: Resources) :
    Resources(base.assets, base.displayMetrics, base.configuration)
