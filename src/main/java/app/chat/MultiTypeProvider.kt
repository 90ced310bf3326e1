/*
 * Bundles many unrelated framework callbacks into one class whose type number, fixed at
 * construction, picks the branch taken in construct, get and toString, while every other override
 * behaves the same for any type. Most overrides return a fixed answer or do nothing, and several
 * cast their argument to the concrete type they need, so a wrong type fails with
 * ClassCastException. The companion object adds stateless helpers: a binary search over a sorted,
 * newline-separated byte list of suffix rules, an instrumented HTTP GET opener, a line Path
 * builder and a dp conversion.
 */
package app.chat

import ads.FallbackAdGroup
import android.graphics.Path
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Format
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.R
import buffers.InputBuffer
import com.bumptech.glide.util.ByteBufferUtil
import app.database.chat.SubtitleDecoderFactory
import checks.NullChecks
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.internal.ObjectConstructor
import encode.EncodeOptions
import encode.FileEncoder
import events.Constraint
import events.EventConfig
import events.SchedulerSettings
import extractors.DataSourceInitializer
import font.FontFamily
import font.TypefaceProvider
import formats.FormatSlot
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import lifecycle.ActivityCallbacks
import listeners.SubmitClickListener
import loaders.StreamLoader
import app.media.CompositeAdapter
import network.ConnectionHolder
import observe.ValueObservable
import observe.ValueUpdater
import com.google.android.datatransport.Priority
import render.RenderFactory
import render.RenderRequest
import render.Renderer
import render.SourceModel
import runnables.AdEventCallbacks
import stream.SampleReader
import style.FontStyles
import subtitle.Parser
import subtitle.ParserFactory
import text.StyledText
import units.DimensionUtils
import values.ValueConsumer
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.inject.Provider

open class MultiTypeProvider(@JvmField val type: Int) : RenderFactory, SampleReader,
    SubmitClickListener, FileEncoder, DataSourceInitializer,
    FallbackAdGroup, AdEventCallbacks, Provider<Any?>,
    Preference.SummaryProvider<Preference>, ValueConsumer, ObjectConstructor<Any?>,
    TypefaceProvider, SuccessContinuation<Any?, Boolean?>, ActivityCallbacks,
    ValueObservable, ParserFactory {

    /**
     * owner is neither stored nor used, so the object is identical to one built with type alone.
     */
    constructor(owner: Any?, type: Int) : this(type)

    override fun supportsFormat(format: Format): Int {
        return 1
    }

    /**
     * Ignores formatHolder and readFlags: every call sets the buffer's flags to 4 and returns -4.
     */
    override fun readData(formatHolder: FormatSlot, buffer: InputBuffer, readFlags: Int): Int {
        buffer.flags = 4
        return -4
    }

    /**
     * The cast accepts only EditTextPreference; TextUtils.isEmpty treats both null and "" as
     * unset, giving the localized not_set string, while any non-empty text yields null.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        return if (TextUtils.isEmpty(editTextPreference.text))
            editTextPreference.context.getString(R.string.not_set)
        else
            null
    }

    /**
     * Type 17 yields an empty LinkedHashSet and any other type an empty LinkedHashMap; both keep
     * insertion order and each call returns a fresh instance.
     */
    override fun construct(): Any? {
        when (type) {
            17 -> return LinkedHashSet<Any?>()
            else -> return LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Asks the request for the SourceModel-to-InputStream renderer and wraps it in a StreamLoader
     * with the extra argument 0.
     */
    override fun createRenderer(request: RenderRequest): Renderer {
        return StreamLoader(request.build(SourceModel::class.java, InputStream::class.java), 0)
    }

    override fun consume(item: Any?) {
        val value: Long? = item as Long?
    }

    /**
     * Always throws; isSupportedFormat returns false for every format, so a caller that checks it
     * first never gets here.
     */
    override fun createParser(format: Format): Parser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun isSupportedFormat(format: Format): Boolean {
        return false
    }

    /**
     * Type 12 returns the RemoteConfigManager singleton after passing it to
     * NullChecks.checkProvided; every other type builds fresh SchedulerSettings on each call.
     */
    override fun get(): Any? {
        when (type) {
            12 -> {
                val remoteConfigManager: RemoteConfigManager = RemoteConfigManager.getInstance()
                NullChecks.checkProvided(remoteConfigManager)
                return remoteConfigManager
            }

            else -> {
                val clock: CompositeAdapter = CompositeAdapter(20)
                val hashMap: HashMap<Priority, EventConfig> =
                    HashMap<Priority, EventConfig>()
                val defaultPriority: Priority = Priority.DEFAULT
                val emptySet: Set<Constraint> = Collections.emptySet<Constraint>()
                if (emptySet == null) {
                    throw NullPointerException("Null flags")
                }
                // DEFAULT and HIGHEST get EventConfigs with empty constraint sets, so neither
                // carries a constraint.
                hashMap.put(
                    defaultPriority,
                    EventConfig(30000L, 86400000L, emptySet)
                )
                val highestPriority: Priority = Priority.HIGHEST
                val emptySet2: Set<Constraint> = Collections.emptySet<Constraint>()
                if (emptySet2 == null) {
                    throw NullPointerException("Null flags")
                }
                hashMap.put(
                    highestPriority,
                    EventConfig(1000L, 86400000L, emptySet2)
                )
                val veryLowPriority: Priority = Priority.VERY_LOW
                val emptySet3: Set<Constraint> = Collections.emptySet<Constraint>()
                if (emptySet3 == null) {
                    throw NullPointerException("Null flags")
                }
                // VERY_LOW is the only priority given a constraint, DEVICE_IDLE, stored as an
                // unmodifiable copy so the set cannot change later.
                val constraints: Array<Constraint> =
                    arrayOf<Constraint>(Constraint.DEVICE_IDLE)
                val unmodifiableSet: Set<Constraint> =
                    Collections.unmodifiableSet(HashSet<Constraint>(Arrays.asList<Constraint>(*constraints)))
                if (unmodifiableSet == null) {
                    throw NullPointerException("Null flags")
                }
                hashMap.put(
                    veryLowPriority,
                    EventConfig(86400000L, 86400000L, unmodifiableSet)
                )
                // The count check works because keys are Priority constants: fewer keys than
                // Priority.values() means some constant was never configured, and the call throws
                // instead of returning partial settings.
                if (hashMap.keys.size < Priority.values().size) {
                    throw IllegalStateException("Not all priorities have been configured")
                }
                HashMap<Any?, Any?>()
                return SchedulerSettings(clock, hashMap)
            }
        }
    }

    /**
     * Style 0 with FontFamily.REGULAR returns the shared Typeface.DEFAULT; any other pair builds a
     * typeface from DEFAULT with the family's weight, italic only when FontStyles.isEqual matches
     * style against 1.
     */
    override fun getTypeface(family: FontFamily, style: Int): Typeface? {
        if (FontStyles.isEqual(style, 0) && family == FontFamily.REGULAR)
            return Typeface.DEFAULT
        return Typeface.create(Typeface.DEFAULT, family.weight, FontStyles.isEqual(style, 1))
    }

    override fun observe(valueUpdater: ValueUpdater) {
        // The observer is created but not registered anywhere.
        SubtitleDecoderFactory(valueUpdater, 26)
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun onAttach(activity: FragmentActivity) {
    }

    override fun onDestroy() {
    }

    /**
     * The descriptor is passed on without being closed, so the caller keeps ownership of it; an
     * argument that is not a ParcelFileDescriptor throws ClassCastException.
     */
    @Throws(IOException::class)
    override fun setSource(mediaExtractor: MediaExtractor, parcelFileDescriptor: Any?) {
        mediaExtractor.setDataSource((parcelFileDescriptor as ParcelFileDescriptor).fileDescriptor)
    }

    override fun getCount(options: EncodeOptions): Int {
        return 1
    }

    override fun maybeThrowError() {
    }

    override fun setRetrieverSource(
        mediaMetadataRetriever: MediaMetadataRetriever,
        parcelFileDescriptor: Any?
    ) {
        mediaMetadataRetriever.setDataSource((parcelFileDescriptor as ParcelFileDescriptor).fileDescriptor)
    }

    override fun onAdHidden() {
    }

    override fun onAdShown() {
    }

    override fun encode(resource: Any?, file: File, options: EncodeOptions): Boolean {
        // The resource must wrap a GifDrawable; any other type fails the cast instead of
        // returning false.
        val frameLoader: GifDrawable = (resource as Resource<*>).get() as GifDrawable
        try {
            // The drawable's buffer is a read-only view with an independent position, so writing
            // leaves the decoder's own buffer position untouched.
            ByteBufferUtil.toFile(frameLoader.buffer, file)
            // true is returned only after the whole buffer has been written to the file.
            return true
        } catch (e: IOException) {
            // The warning is logged only when the GifEncoder tag allows level 5 (Log.WARN); either
            // way the method falls through to return false.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return false
    }
    override fun skipData(positionUs: Long): Int {
        return 0
    }
    /**
     * The result is only cast to Void?, so a non-null value of another type throws; otherwise the
     * continuation yields an already-completed Task holding true.
     */
    override fun then(result: Any?): Task<Boolean?> {
        val ignored: Void? = result as Void?
        return Tasks.forResult(true)
    }
    /**
     * Type 8 reports RectangleShape; every other type uses Object's default class-and-hash string.
     */
    override fun toString(): String {
        when (type) {
            8 -> return "RectangleShape"
        }
        return super.toString()
    }
    companion object {
        /**
         * Static, mutable and initially null; nothing in this class assigns it.
         */
        @JvmField
        var instance: MultiTypeProvider? = null

        /**
         * Finds the entry in a sorted list of newline-terminated rules that equals the key formed
         * by joining reversedSegments from labelIndex onward with dots, returning it as UTF-8 or
         * null. The list must end with a newline and hold no empty entries, since the scans stop
         * only at byte 10. Each step takes the entry around the midpoint, compares it byte by
         * byte, and keeps the half that can still hold the key.
         */
        @JvmStatic
        fun searchPublicSuffixRule(
            publicSuffixListBytes: ByteArray,
            reversedSegments: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // Binary search over the newline-separated entries.
            var low: Int = 0
            var high: Int = publicSuffixListBytes.size
            while (low < high) {
                // Move backwards to the newline before the middle entry.
                var previousNewline: Int = (low + high) / 2
                // Backing up from the midpoint stops at the newline before the entry containing
                // it, or at -1 for the first entry, so entryStart is always the start of a whole
                // entry.
                while (previousNewline > -1 && publicSuffixListBytes[previousNewline] != 10.toByte()) {
                    previousNewline--
                }
                val entryStart: Int = previousNewline + 1

                // Find the newline that ends the entry.
                var length: Int = 1
                while (publicSuffixListBytes[entryStart + length] != 10.toByte()) {
                    length++
                }
                val entryEnd: Int = entryStart + length
                val publicSuffixLength: Int = entryEnd - entryStart

                // Compare one byte at a time; a dot is expected between two segments.
                var compareResult: Int = 0
                var segment: Int = labelIndex
                var segmentOffset: Int = 0
                var publicSuffixOffset: Int = 0
                var expectDot: Boolean = false
                while (true) {
                    val segmentByte: Int
                    if (expectDot) {
                        segmentByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking with 0xff makes comparison follow unsigned byte order; for
                        // example the byte -61 becomes 195 and sorts after 'z' (122).
                        segmentByte = reversedSegments[segment][segmentOffset].toInt() and 0xff
                    }
                    val publicSuffixByte: Int =
                        publicSuffixListBytes[entryStart + publicSuffixOffset].toInt() and 0xff
                    compareResult = segmentByte - publicSuffixByte
                    if (compareResult != 0) {
                        break
                    }
                    publicSuffixOffset++
                    segmentOffset++
                    if (publicSuffixOffset == publicSuffixLength) {
                        break
                    }
                    if (reversedSegments[segment].size == segmentOffset) {
                        // End of this segment: stop at the last one, otherwise continue with the next.
                        if (segment == reversedSegments.size - 1) {
                            break
                        }
                        segment++
                        expectDot = true
                        // Set to -1 because the next pass compares the dot and then increments it,
                        // so the new segment's first byte is read at offset 0.
                        segmentOffset = -1
                    }
                }

                // Key smaller: keep only bytes before this entry's leading newline; key larger:
                // resume just after its terminating newline.
                if (compareResult < 0) {
                    high = previousNewline
                } else if (compareResult > 0) {
                    low = entryEnd + 1
                } else {
                    // The compared bytes matched; both sides must have the same number of bytes left.
                    val publicSuffixBytesLeft: Int = publicSuffixLength - publicSuffixOffset
                    // Unread key bytes are summed over the rest of the current segment and every
                    // later segment, then compared with the entry's unread length so the shorter
                    // side sorts first.
                    var segmentBytesLeft: Int = reversedSegments[segment].size - segmentOffset
                    var nextSegment: Int = segment + 1
                    while (nextSegment < reversedSegments.size) {
                        segmentBytesLeft += reversedSegments[nextSegment].size
                        nextSegment++
                    }
                    if (segmentBytesLeft < publicSuffixBytesLeft) {
                        high = previousNewline
                    } else if (segmentBytesLeft > publicSuffixBytesLeft) {
                        low = entryEnd + 1
                    } else {
                        // Example: list "ac\nbd\nce\n" with key "bd": midpoint 4 backs up to the
                        // newline at 2, the entry spans bytes 3 to 5, both bytes match until the
                        // offset reaches length 2, nothing remains on either side, so "bd" is
                        // returned.
                        return String(publicSuffixListBytes, entryStart, publicSuffixLength, StandardCharsets.UTF_8)
                    }
                }
            }
            // Reached when low meets high, so no entry equals the key.
            return null
        }

        /**
         * Uses the view only for its resources' display metrics, converting a fixed 10, so the
         * result scales with screen density.
         */
        @JvmStatic
        fun dpToPixels(view: View): Float {
            return DimensionUtils.dpToPx(
                10,
                view.resources.getDisplayMetrics()
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openHttpConnection(urlString: String): ConnectionHolder {
            val url = URL(urlString)
            // Firebase Performance wraps the connection so the request is measured; the result
            // must be an HttpURLConnection or the cast throws, and a malformed URL or failed
            // connect throws IOException before any holder exists.
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionHolder(connection)
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
    }

    /**
     * Only StyledText instances count; plain Strings and other CharSequence types return false.
     */
    fun isSpanned(sequence: CharSequence): Boolean {
        return sequence is StyledText
    }


}
