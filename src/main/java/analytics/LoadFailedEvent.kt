package analytics

import android.os.Bundle

/**
 * An ad analytics event: its name and a filler for its parameters (null when it has none).
 */
class LoadFailedEvent(
    val name: String,
    val params: ((Bundle) -> Unit)?,
)
