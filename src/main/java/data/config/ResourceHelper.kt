/*
 * All members share the nullable context field, set through the constructor or newInstance. Every
 * member that reads it dereferences it with !!, so each throws NullPointerException when it is
 * null; getType, loadResource and release use only their arguments. createFetcher passes this
 * helper to ResourceRenderer as its ResourceSource, so raw descriptors are opened through
 * loadResource and closed through release.
 */
package data.config

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.net.ConnectivityManager
import androidx.appcompat.R
import data.database.DatabaseConfig
import data.db.DatabaseCallback
import data.render.RenderFactory
import data.render.RenderRequest
import data.render.Renderer
import data.render.ResourceRenderer
import data.render.ResourceSource
import data.sqlite.OpenHelper
import data.sqlite.OpenHelperFactory
import data.util.ValueSupplier
import java.io.IOException

/**
 * Serves raw resource descriptors, connectivity access, screen metrics and
 * database helpers from a single [Context].
 */
class ResourceHelper() :
    ValueSupplier, OpenHelperFactory, RenderFactory, ResourceSource {

    constructor(context: Context?) : this() {
        this.context = context
    }


    override fun getType(): Class<AssetFileDescriptor> {
        return AssetFileDescriptor::class.java
    }

    override fun loadResource(
        resourceId: Int,
        theme: Resources.Theme?,
        resources: Resources
    ): AssetFileDescriptor {
        // The theme argument is not used; the caller owns the returned descriptor until it is
        // closed, which release does.
        return resources.openRawResourceFd(
            resourceId
        )
    }

    @Throws(IOException::class)
    override fun release(descriptor: AssetFileDescriptor) {
        descriptor.close()
    }


    var context: Context? = null

    override fun createFetcher(renderRequest: RenderRequest): Renderer {
        return ResourceRenderer(context, this)
    }

    val screenSizeBucket: Int
        get()  {
            // Anything over 600 dp in smallest width or width gives 5, widths from 500 to 600 give
            // 4, and narrower screens give 3 from 360 dp and 2 below, except widths 481 to 499
            // with height over 640, which give 4. For example a 411 by 731 dp phone passes both
            // checks and, being at least 360 wide, returns 3; a 700 dp wide tablet returns 5.
            val configuration: Configuration = context!!.resources.configuration
            val screenWidth: Int = configuration.screenWidthDp
            val screenHeight: Int = configuration.screenHeightDp
            val smallestScreenWidth = configuration.smallestScreenWidthDp

            if(smallestScreenWidth <= 600 && screenWidth <= 600 && (screenWidth <= 960 || screenHeight <= 720) && (screenWidth <= 720 || screenHeight <= 960))  {
                return if(screenWidth < 500 && (screenWidth <= 640 || screenHeight <= 480) && (screenWidth <= 480 || screenHeight <= 640))  {
                    if(screenWidth >= 360) {
                        3
                    } else {
                        2
                    }
                } else 4
            } else {
                return 5
            }
        }

    override fun get(): ConnectivityManager? {
        // The string equals Context.CONNECTIVITY_SERVICE; the cast is nullable, so a missing
        // service yields null.
        return context!!.getSystemService("connectivity") as ConnectivityManager?
    }


    val panelHeight: Int
        get()  {
            val ta: TypedArray =
                context!!.obtainStyledAttributes(null, R.styleable.a, 2130968583, 0)
            // Defaults to 0 when the attribute is absent; getLayoutDimension can also return the
            // negative match_parent or wrap_content codes, which Math.min keeps.
            var height = ta.getLayoutDimension(13, 0)
            val resources = context!!.resources
            // The cap applies only when the boolean resource is false.
            if(!context!!.resources.getBoolean(2131034112)) {
                height = Math.min(height, resources.getDimensionPixelSize(2131165953))
            }
            // Recycled after both reads so the TypedArray returns to its pool; it must not be read
            // after this.
            ta.recycle()
            return height
        }

    override fun buildConfiguration(params: ConfigParams): OpenHelper {
        val context = this.context!!
        // A null callback, or a null or empty name, throws IllegalArgumentException before
        // anything is built.
        val callback = params.callback as DatabaseCallback?
        requireNotNull(callback) { "Must set a callback to create the configuration." }
        val name = params.name as String?
        require(!name.isNullOrEmpty()) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        // The incoming params supply only callback and name; the context comes from this helper,
        // enabled is fixed to true, and those four fields are then copied into DatabaseConfig.
        val configuration = ConfigParams(context, name, callback, true)
        return DatabaseConfig(
            configuration.source as Context,
            configuration.name as String,
            configuration.callback as DatabaseCallback,
            configuration.enabled
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context?): ResourceHelper {
            // Gives the same result as the Context constructor.
            val helper = ResourceHelper()
            helper.context = context
            return helper
        }
    }
}
