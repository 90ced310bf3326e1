package com.ai.languagetranslator.utils.ocr

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.vision.text.TextBlock

/**
 * Draws the text blocks found in the camera preview over it, and answers which block lies under a
 * tap. Blocks are laid out top to bottom in the order the recognizer reports them.
 */
class GraphicOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** One recognised block and where it is drawn. */
    class TextGraphic(val block: TextBlock, val rect: RectF)

    private val lock = Any()
    private val graphics = ArrayList<TextGraphic>()
    private val textPaint = Paint().apply {
        color = Color.WHITE
        textSize = 48f
    }

    /** Replaces what is shown with [blocks]. */
    fun setBlocks(blocks: List<TextBlock>) {
        synchronized(lock) {
            graphics.clear()
            var top = 0f
            for (block in blocks) {
                val lines = block.value.split("\n")
                val height = lines.size * textPaint.textSize * 1.2f
                val widest = lines.maxOf { textPaint.measureText(it) }
                graphics.add(TextGraphic(block, RectF(0f, top, widest, top + height)))
                top += height
            }
        }
        postInvalidate()
    }

    fun clear() = setBlocks(emptyList())

    /** The block drawn at screen point ([rawX], [rawY]), or null. */
    fun hitTest(rawX: Float, rawY: Float): TextGraphic? {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val x = rawX - location[0]
        val y = rawY - location[1]
        synchronized(lock) {
            return graphics.firstOrNull { it.rect.contains(x, y) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            for (graphic in graphics) {
                var baseline = graphic.rect.top + textPaint.textSize
                for (line in graphic.block.value.split("\n")) {
                    canvas.drawText(line, graphic.rect.left, baseline, textPaint)
                    baseline += textPaint.textSize * 1.2f
                }
            }
        }
    }
}
