// Stand-in for renamed Media3 internals: SphericalGLSurfaceView's private surface texture (R8 name
// i), surface (j) and video surface listeners (b), reached by reflection.
package androidx.media3.exoplayer.video.spherical

import android.graphics.SurfaceTexture
import android.view.Surface
import java.lang.reflect.Field

private fun field(name: String): Field =
    SphericalGLSurfaceView::class.java.getDeclaredField(name).apply { isAccessible = true }

var SphericalGLSurfaceView.i: SurfaceTexture?
    get() = field("surfaceTexture").get(this) as SurfaceTexture?
    set(value) = field("surfaceTexture").set(this, value)

var SphericalGLSurfaceView.j: Surface?
    get() = field("surface").get(this) as Surface?
    set(value) = field("surface").set(this, value)

val SphericalGLSurfaceView.b: Any
    get() = field("videoSurfaceListeners").get(this)!!
