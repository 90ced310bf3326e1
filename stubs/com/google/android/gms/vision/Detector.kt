// Stand-in for com.google.android.gms.vision.Detector (Google Play services Vision, not served by
// any registry): detects items in a frame, and hands each received frame's items to its processor.
package com.google.android.gms.vision

import android.util.SparseArray

abstract class Detector<T> {
    private var processor: Processor<T>? = null

    abstract fun detect(frame: Frame): SparseArray<T>

    open val isOperational: Boolean
        get() = true

    fun setProcessor(processor: Processor<T>) {
        this.processor = processor
    }

    fun receiveFrame(frame: Frame) {
        processor?.receiveDetections(Detections(detect(frame)))
    }

    open fun release() {
        processor?.release()
        processor = null
    }

    class Detections<T>(val detectedItems: SparseArray<T>)

    interface Processor<T> {
        fun receiveDetections(detections: Detections<T>)

        fun release()
    }
}
