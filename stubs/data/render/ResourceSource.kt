// Stand-in for a renamed Glide internal (opens and closes a raw resource of one data type).
package data.render

import android.content.res.AssetFileDescriptor
import android.content.res.Resources

interface ResourceSource {
    fun getType(): Class<AssetFileDescriptor>
    fun loadResource(resourceId: Int, theme: Resources.Theme?, resources: Resources): AssetFileDescriptor
    fun release(descriptor: AssetFileDescriptor)
}
