// Stand-in for a renamed library internal (Glide) used only by the merged library branches of
// com/smaato/sdk/core/remoteconfig/publisher/b_2.kt: only the members called there, plainest bodies.
package bitmap

import android.graphics.Bitmap
import engine.DecodedResource
import pools.BitmapPool

class PooledBitmapResource(private val bitmap: Bitmap, private val pool: BitmapPool) : DecodedResource {
    override fun get(): Any = bitmap

    companion object {
        @JvmStatic
        fun obtain(bitmap: Bitmap, pool: BitmapPool): PooledBitmapResource = PooledBitmapResource(bitmap, pool)
    }
}
