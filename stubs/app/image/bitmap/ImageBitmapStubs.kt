// Stand-ins for renamed Glide internals: a decoded animated drawable and the callbacks a bitmap
// decode reports through.
package app.image.bitmap

import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/** A decoded animated image; [kind] names its drawable type. */
class AnimatedDrawableResource(@JvmField val drawable: AnimatedImageDrawable, @JvmField val kind: Int)

/** Told when the bounds are read and when the decode ends. */
interface DecodeListener {
    fun onObtainBounds()
    fun onDecodeComplete(b: Bitmap?, decodeDispatcher: BitmapPool)
}
