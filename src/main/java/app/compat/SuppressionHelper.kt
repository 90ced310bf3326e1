/*
 * Attaches one throwable to another as suppressed, picking between Throwable.addSuppressed and the
 * base class's suppress by the Android SDK level, which is read once by reflection. Both
 * constructors pass 0 to the base class.
 */
package app.compat

import platform.BaseSuppressionHelper

open class SuppressionHelper : BaseSuppressionHelper {

    constructor() : super(0)

    constructor(i: Int) : super(0)

    object VersionHolder {
        @JvmField
        val sdkVersion: Int?

        init {
            val integer = try {
                // Reads Build.VERSION.SDK_INT by reflection; any Throwable, such as the class
                // being absent, yields null.
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (t: Throwable) {
                null
            }
            // Zero or negative levels are stored as null, like a failed lookup.
            sdkVersion = integer?.takeIf { it > 0 }
        }
    }

    // Below API 19 the base implementation is used instead of addSuppressed.
    final override fun suppress(cause: Throwable, exception: Throwable) {
        // A null level counts as not old, so it goes to addSuppressed.
        when (VersionHolder.sdkVersion != null && VersionHolder.sdkVersion < 19) {
            true -> super.suppress(cause, exception)
            false -> cause.addSuppressed(exception)
        }
    }
}
