// Stand-in for a merged analytics event: a name and the parameters put into its bundle.
package analytics.events

import android.os.Bundle

class LoadFailedEvent(@JvmField val eventName: String, @JvmField val params: ((Bundle) -> Unit)?)
