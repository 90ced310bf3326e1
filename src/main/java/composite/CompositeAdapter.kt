/*
 * A single adapter class that implements many unrelated callback and factory interfaces, with a
 * companion object of byte-string helpers. Most overrides ignore their input and return a new
 * empty object, pass their arguments straight on, or throw. The three secondary constructors
 * ignore their arguments and only fix classId. The companion decodes Base64 and hex text, encodes
 * UTF-8 and copies raw arrays, each into an ImmutableBytes.
 */
package composite

import video.ByteBufferMediaDataSource
import video.SubmitClickListener

import hls.MediaPlaylist
import hls.MultivariantPlaylist
import hls.PlaylistParser
import hls.PlaylistParserFactory

import data.config.FeedbackDialogNativeCallback
import data.config.Lifecycle

import parsing.LazyInitializer

import app.svg.CoroutineScopeLike
import app.svg.MediaOutput
import app.svg.MediaTrack

import android.animation.ValueAnimator
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

import androidx.datastore.core.CorruptionException

import com.google.gson.internal.ObjectConstructor
import com.monetization.core.ui.widgetBase.BaseAdsWidget

import bytes.Base64Alphabet
import bytes.Bounds
import bytes.ImmutableBytes

import events.EventHandler
import factory.InstanceFactory
import hex.HexDigits
import template.Template
import options.OptionDefaults
import options.OptionValues
import options.OptionsBuilder
import plugin.Plugin
import templatesource.TemplateProvider
import storage.CorruptionHandler
import support.ServiceProvider

import java.io.IOException
import java.nio.ByteBuffer

import coroutines.h_2

import extractor.DummyTrackOutput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput

// classId selects which of the merged behaviours this instance has (see endTracks).
class CompositeAdapter(@JvmField val classId: Int) : SubmitClickListener, PlaylistParserFactory, Lifecycle, h_2, InstanceFactory, MediaOutput, EventHandler, CorruptionHandler, ObjectConstructor<Any>, TemplateProvider, ServiceProvider, ExtractorOutput, Plugin {
    /**
     * The int array and animator are never read; the instance only gets classId 1. The next
     * constructor likewise gets 28 and the no-argument one gets 22.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this(1) {
    }

    constructor(widget: BaseAdsWidget) : this(28) {
    }

    constructor() : this(22) {
        OptionsBuilder()
        val values = OptionValues()
        values.primary = OptionDefaults.primary
        values.secondary = OptionDefaults.secondary
        values.flags = 0
    }

    private fun staticMethod() {
    }

    /**
     * Does nothing, so a listener passed to addListener is never notified of removal.
     */
    override fun removeListener(listener: FeedbackDialogNativeCallback) {
        return
    }

    /**
     * The listener's onStart runs right away, on the caller's thread, during registration.
     */
    override fun addListener(listener: FeedbackDialogNativeCallback) {
        listener.onStart()
    }

    /**
     * Each call returns a new empty list, so callers never share one instance.
     */
    override fun get(): Any {
        return java.util.ArrayList<Any?>()
    }

    /**
     * Each call returns a new empty ConcurrentHashMap.
     */
    override fun construct(): Any {
        return java.util.concurrent.ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Uses the EMPTY multivariant playlist and no media playlist; the two-argument overload below
     * passes both through unchanged.
     */
    override fun createPlaylistParser(): LazyInitializer {
        return PlaylistParser(MultivariantPlaylist.EMPTY, null)
    }

    override fun seekMap(dataItem: SeekMap) {
        return
    }

    /**
     * Completes normally for every classId except 12, which throws.
     */
    override fun endTracks() {
        if (this.classId != 12) {
        } else {
            throw UnsupportedOperationException()
        }
    }

    /**
     * Rethrows the given exception, so no replacement data is ever returned.
     */
    override fun handleCorruption(initialData: CorruptionException): Any? {
        throw initialData
    }

    /**
     * Returns null for every template id.
     */
    override fun get(templateId: String): Template? {
        return null
    }

    override fun seekMap(scope: CoroutineScopeLike) {
        throw UnsupportedOperationException()
    }

    /**
     * The data must be a non-null ByteBuffer, or the cast throws before setDataSource runs;
     * initializeRetriever below follows the same rule.
     */
    @Throws(IOException::class)
    override fun initializeExtractor(retriever: MediaExtractor, data: Any?) {
        val dataSource = data as ByteBuffer
        retriever.setDataSource(ByteBufferMediaDataSource(dataSource))
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any?) {
        val dataSource = data as ByteBuffer
        retriever.setDataSource(ByteBufferMediaDataSource(dataSource))
    }

    override fun createPlaylistParser(scope: MultivariantPlaylist, state: MediaPlaylist?): LazyInitializer {
        return PlaylistParser(scope, state)
    }

    /**
     * Every id and request gets its own new DummyTrackOutput.
     */
    override fun track(id: Int, request: Int): TrackOutput {
        return DummyTrackOutput()
    }

    override fun addTrack(id: Int, request: Int): MediaTrack {
        throw UnsupportedOperationException()
    }

    companion object {
        /**
         * Starts as null and is not assigned anywhere in this class.
         */
        @JvmField
        var sharedInstance: CompositeAdapter? = null

        // Decodes standard or URL-safe Base64, skipping whitespace; returns null on invalid input.
        @JvmStatic
        fun decodeBase64(string: String): ImmutableBytes? {
            val alphabet = Base64Alphabet.STANDARD
            var limit = string.length
            // Strips trailing padding and whitespace in any mix, so for "TWE=" limit becomes 3.
            while (limit > 0) {
                val c = string[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // Sized for the stripped length at six bits per character, so limit 3 gives 2 bytes.
            // Inner whitespace also counts here, which can make the array too large; the final
            // copy trims it.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var pos = 0
            var outCount = 0
            var inCount = 0
            var i: Int
            i = 0
            while (i < limit) {
                var bits: Int
                val c2 = string[i]
                if (c2.code in 65..90) {
                    bits = c2.code - 65
                } else if (c2.code in 97..122) {
                    bits = c2.code - 97 + 26
                } else if (c2.code in 48..57) {
                    bits = c2.code - 48 + 52
                } else if (c2.code == 43) {
                    bits = 62
                } else if (c2.code == 45) {
                    bits = 62
                } else if (c2.code == 47) {
                    bits = 63
                } else if (c2.code == 95) {
                    bits = 63
                } else {
                    // Whitespace inside the text is skipped, but any other character, including
                    // '=' before the trailing run, makes the whole decode fail.
                    if (c2.code == 10 || c2.code == 13 || c2.code == 32 || c2.code == 9) {
                        i++
                        continue
                    }
                    return null
                }
                // Only the low 24 bits matter. After each fourth character they hold exactly three
                // output bytes, and toByte drops the older high bits.
                pos = pos shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (pos shr 16).toByte()
                    out[outCount++] = (pos shr 8).toByte()
                    out[outCount++] = pos.toByte()
                }
                i++
            }
            // The leftover count decides the tail: one character holds only 6 bits and cannot form
            // a byte.
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    // Two characters give 12 bits. The shift left by 12 then right by 16 keeps
                    // their top 8 bits, so "TQ" (19, 16) gives pos 1232 and the byte 0x4D.
                    out[outCount++] = (pos shl 12 shr 16).toByte()
                }
                3 -> {
                    // Three characters give 18 bits. The shift lines them up like a full group, so
                    // "TWE" (19, 22, 4) gives 0x4D6100, which is written as 0x4D and 0x61.
                    pos = pos shl 6
                    out[outCount++] = (pos shr 16).toByte()
                    out[outCount++] = (pos shr 8).toByte()
                }
            }
            // Copies only when whitespace or a short tail left unused slots in the array.
            return if (outCount == out.size) ImmutableBytes(out) else ImmutableBytes(java.util.Arrays.copyOf(out, outCount))
        }

        @JvmStatic
        fun decodeHex(hex: String): ImmutableBytes {
            // Each byte needs exactly two digits, so an odd length is rejected with
            // IllegalArgumentException.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val bytes = ByteArray(hex.length / 2)
            for (i in bytes.indices) {
                // The first digit of each pair is the high nibble, so "4d" gives 4 shl 4 plus 13,
                // which is 77.
                bytes[i] = ((HexDigits.decodeDigit(hex[i * 2]) shl 4) + HexDigits.decodeDigit(hex[i * 2 + 1])).toByte()
            }
            return ImmutableBytes(bytes)
        }

        @JvmStatic
        fun encodeUtf8(data: String): ImmutableBytes {
            // Stores the source string in the utf8 field next to its UTF-8 bytes.
            val bytes = data.toByteArray(Charsets.UTF_8)
            val byteString = ImmutableBytes(bytes)
            byteString.utf8 = data
            return byteString
        }

        @JvmStatic
        fun ofBytes(data: ByteArray): ImmutableBytes {
            val byteCount = data.size
            // Checks offset 0 and the full length against the array. The copy means later writes
            // to the caller's array do not change the result.
            Bounds.checkOffsetAndCount(data.size, 0, byteCount)
            return ImmutableBytes(data.copyOfRange(0, 0 + byteCount))
        }
    }
}
