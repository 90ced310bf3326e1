// Stand-in for a renamed Media3 internal (the asynchronous codec adapter's thread supplier):
// supplies a new HandlerThread named after the track type and the thread's role.
package app.codec.handler

import android.os.HandlerThread

class HandlerThreadSupplier(@JvmField val trackType: Int, @JvmField val kind: Int) {
    fun get(): HandlerThread = HandlerThread("CodecAdapter:$trackType:$kind")
}
