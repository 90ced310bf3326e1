package camera

import android.util.SparseArray
import com.ai.languagetranslator.utils.ocr.GraphicOverlay
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock

/** Shows each batch of text the recognizer finds in the preview on [overlay]. */
class OverlayTextProcessor(private val overlay: GraphicOverlay) : Detector.Processor<TextBlock> {
    override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
        val items: SparseArray<TextBlock> = detections.detectedItems
        overlay.setBlocks((0 until items.size()).map { items.valueAt(it) })
    }

    override fun release() {
        overlay.clear()
    }
}
