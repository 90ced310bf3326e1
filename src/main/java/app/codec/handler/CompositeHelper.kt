/*
 * Bundles many unrelated helpers behind one class: a small integer kind picks the role, and the
 * two untyped slots first and second hold that role's state. Each constructor fixes the kind and
 * fills the slots with the matching objects. Most methods then cast the slots to the types they
 * expect, and only the pager methods and one constructor branch on kind, so calling a method on an
 * instance built for another role fails at the cast. Some roles need their calls in order:
 * addPageChangeListener before removePageChangeListener, and getInstallationFile caches its File
 * in first for later reads and writes. The companion holds stateless helpers for a cross-process
 * file lock, PEM decoding, animated image decoding and SQLite constraint errors.
 */
package app.codec.handler

import app.adapter.CompositeAdapter
import app.adapter.InsetsHandler
import viewutil.InitialPadding as InsetsPadding
import app.codec.media.AsyncBufferEnqueuer
import app.codec.media.BufferEnqueuer
import app.codec.media.MediaCodecAdapterFactory
import app.codec.media.MediaCodecConfiguration
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import app.common.ValueSaver
import app.core.AppInstance
import app.datasource.SourceInputStream
import app.db.InsertionAdapter
import app.db.observer.TablesCallback
import app.db.update.UpdateAdapter
import app.div.TemplateEnvironment
import app.div.cache.MapTemplateProvider
import app.div.cache.TemplateCache
import app.div.core.JsonTemplate
import app.div.core.ParsingLogger
import app.div.env.TemplateParsingEnvironment
import app.div.graph.DependencyGraph
import app.div.logging.TemplateLogger
import app.div.parse.TemplateParser
import app.div.templates.TemplateProvider
import app.enums.EnumUtil
import app.hls.DefaultPlaylistParserFactory
import app.image.bitmap.AnimatedDrawableResource
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import app.image.bitmap.DecodeListener
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener
import com.bumptech.glide.load.engine.Resource
import app.image.load.ImageEncoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.util.ExceptionPassthroughInputStream
import app.installations.InstallationEntry
import app.invalidation.Invalidator
import app.loader.Parser
import app.locale.EventSink
import app.locale.LocaleInfo
import androidx.media3.common.MimeTypes
import app.meta.Metadata
import app.pager.PageChangeHelper
import app.pager.PagerController
import app.pager.listener.PageChangeCallbackAdapter
import app.pager.listener.PageChangeListenerAdapter
import app.playback.LoadEventListener
import app.playback.LoadInfo
import app.playback.MediaData
import app.playback.PeriodId
import app.playlist.MediaPlaylist
import app.playlist.MediaPlaylistParser
import app.playlist.MultivariantPlaylist
import app.playlist.Playlist
import app.playlist.PlaylistParserProvider
import app.reflect.PropertyHandle
import app.registry.ConfigSource
import app.registry.resource.ResourceEntry
import app.runner.LoadErrorTask
import app.runner.LoadEventTask
import app.runner.MediaDataEventTask
import app.runner.MediaSourceRegistry
import app.runner.SourceHolder
import app.runner.SourceIndex
import app.session.SessionHolder
import app.state.SaveableHolder
import androidx.media3.common.util.TraceUtil
import app.update.UpdateListener
import androidx.media3.common.util.HandlerWrapper
import androidx.media3.common.util.Util
import insets.WindowInsetsData as InsetsCompat
import app.view.InsetsListener
import app.xml.config.ParserConfig
import app.xml.dom.XmlDocument
import app.xml.sax.DocumentBuilderEngine
import app.xml.sax.SaxHandler
import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteConstraintException
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.net.Uri
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.yandex.div.json.ParsingException
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.charset.StandardCharsets
import java.util.ConcurrentModificationException
import java.util.concurrent.atomic.AtomicReference
import org.jdom2.input.JDOMParseException
import org.json.JSONException
import org.json.JSONObject
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import org.xml.sax.SAXParseException
import org.xml.sax.XMLReader

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [first] and [second] carry the
 * kind-specific state.
 */
class CompositeHelper : CodecAdapterFactory, InsetsListener, LoadEventListener, ValueSaver, SaveableHolder,
    ImageEncoder, DecodeListener, TemplateEnvironment, PlaylistParserProvider, DocumentBuilderEngine,
    PagerController, MediaCodecAdapterFactory, Parser {
    /**
     * Besides the byte-marker constructor, only the pager methods read this: 16 selects the
     * ViewPager2 path and every other value the ViewPager path.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Role-dependent primary state, for example the lazy initializer, an Invalidator, a
     * FileChannel or the stored page-change wrapper; setMetadata, addPageChangeListener,
     * getInstallationFile and dispatchDraw reassign it.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-dependent secondary state, for example the cached lazy value, the pager, the
     * MediaSourceRegistry, a SessionHolder or the reverse hex lookup table.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores the three values as given, with no checks; the other constructors delegate here to
     * pick the kind and slot layout.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Leaves first null, so only methods that read second alone can be used on such an instance.
     */
    constructor(second: Any?, kind: Int) : this(kind, null, second)

    /**
     * The marker byte is never read and only tells this signature apart; kinds 9, 26 and 27 get
     * prepared state, and any other kind keeps both slots null.
     */
    constructor(kind: Int, marker: Byte) : this(
        kind,
        null,
        null
    ) {
        when (kind) {
            9 -> {
                // Hex digit alphabet and its reverse lookup table (upper case maps like lower case).
                this.first = byteArrayOf(
                    '0'.code.toByte(),
                    '1'.code.toByte(),
                    '2'.code.toByte(),
                    '3'.code.toByte(),
                    '4'.code.toByte(),
                    '5'.code.toByte(),
                    '6'.code.toByte(),
                    '7'.code.toByte(),
                    '8'.code.toByte(),
                    '9'.code.toByte(),
                    'a'.code.toByte(),
                    'b'.code.toByte(),
                    'c'.code.toByte(),
                    'd'.code.toByte(),
                    'e'.code.toByte(),
                    'f'.code.toByte()
                )
                // decodeHex indexes this table by character code, so it covers the codes 0 to 127.
                this.second = ByteArray(128)
                var index = 0

                // First pass marks all 128 slots with -1 for a non-digit; once index reaches the
                // size, the second pass writes the digit values and the constructor returns.
                while (true) {
                    val array = this.second as ByteArray

                    if (index >= array.size) {
                        var index2 = 0

                        while (true) {
                            val array2 = this.first as ByteArray

                            if (index2 < array2.size) {
                                // Each digit character's code gets its position in the alphabet,
                                // for example '7' (code 55) gets 7 and 'c' (code 99) gets 12.
                                array[array2[index2].toInt()] = index2.toByte()
                            } else {
                                // Upper-case A to F copy the values already stored for a to f, for
                                // example slot 67 ('C') takes slot 99, which is 12.
                                array[65] = array[97].toInt().toByte()
                                array[66] = array[98].toInt().toByte()
                                array[67] = array[99].toInt().toByte()
                                array[68] = array[100].toInt().toByte()
                                array[69] = array[101].toInt().toByte()
                                array[70] = array[102].toInt().toByte()
                                break
                            }

                            ++index2
                        }

                        return
                    }

                    array[index] = -1
                    ++index
                }
            }

            26 -> {
                // Kind 26 starts with an empty AtomicReference and an empty ArrayMap.
                this.first = AtomicReference<Any?>()
                this.second = ArrayMap<Any?, Any?>(0)
            }

            27 -> {
                // Kind 27 pairs an ordered list of bucket names with a name-to-list map, which
                // getOrCreateBucket fills and getRegisteredResourceClasses reads.
                this.first = ArrayList<Any?>()
                this.second = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 12 puts the same adapter in both slots, because parseTemplates reads it from first and
     * getTemplates from second.
     */
    constructor(templateProvider: CompositeAdapter) : this(12, templateProvider, templateProvider)

    /**
     * Kind 19 starts with an empty HashMap in first and the config source in second.
     */
    constructor(source: ConfigSource) : this(19, HashMap<Any?, Any?>(), source)

    /**
     * Kind 4 stores the current value in second and the Invalidator in first, for getValue and
     * setValueAndInvalidate.
     */
    constructor(value: Any?, invalidator: Invalidator) : this(4, invalidator, value)

    constructor(insertionAdapter: InsertionAdapter, updateAdapter: UpdateAdapter) : this(
        25,
        insertionAdapter,
        updateAdapter
    )

    /**
     * Kind 10 keeps the Context in first, which readRawResource uses to open raw resources.
     */
    constructor(first: Context) : this(10, first, null)

    /**
     * The kind comes from y, and x is passed to both suppliers; kind 18 gets supplier variants 2
     * and 3, and any other kind gets 0 and 1.
     */
    constructor(x: Int, y: Int) : this(y, null, null) {
        when (y) {
            18 -> {
                this.first = HandlerThreadSupplier(x, 2)
                this.second = HandlerThreadSupplier(x, 3)
            }

            else -> {
                this.first = HandlerThreadSupplier(x, 0)
                this.second = HandlerThreadSupplier(x, 1)
            }
        }
    }

    /**
     * Kind 24 keeps the table names in first and the callback in second.
     */
    constructor(tables: Array<String>, callback: TablesCallback) : this(24, tables, callback)

    /**
     * Kind 21 keeps the parser config's source in first and a 16-entry flag array in second.
     */
    constructor(config: ParserConfig) {
        this.kind = 21
        val flags = BooleanArray(16)
        this.second = flags
        this.first = config.source
        flags[0] = false
    }

    /**
     * Kind 3 keeps the SourceHolder in first for resolveTemplatePair, and the registry in second,
     * whose handler receives the posted event tasks.
     */
    constructor(registry: MediaSourceRegistry, holder: SourceHolder) : this(3, holder, registry)

    /**
     * Kind 8 holds the initializer in first; getLazyValue caches its result in second.
     */
    constructor(initializer: () -> Any?) : this(8, initializer, null)

    /**
     * The initializer runs only while second is null and its result is cached there. If it returns
     * null, the check below throws at once, and the next call runs the initializer again.
     */
    fun getLazyValue(): Any {
        if (this.second == null) {
            val initializer = this.first as () -> Any?
            this.second = initializer.invoke()
        }

        val obj = this.second

        if (obj == null) {
            throw ConcurrentModificationException("Set to null by another thread")
        }

        return obj
    }

    /**
     * Ignores thisRef and property and returns the stored value; it pairs with
     * setValueAndInvalidate.
     */
    fun getValue(thisRef: Any?, property: PropertyHandle): Any? {
        return this.second
    }

    /**
     * Compares with ==, which calls equals, so storing a value equal to the current one does
     * nothing and skips the invalidation. The store happens before the Invalidator runs, so it
     * sees the new value.
     */
    fun setValueAndInvalidate(thisRef: Any?, property: PropertyHandle, value: Any?) {

        val s = this.second

        if (s == value) {
            return
        }

        this.second = value
        val first = this.first as Invalidator
        first.invoke()
    }

    fun getMetadata(): Metadata? {
        return this.first as Metadata?
    }

    fun setMetadata(second: Metadata?) {
        this.first = second
    }

    /**
     * These accessors reach through the SessionHolder in second to its shared state object, so
     * every instance built on the same holder sees the same locale, timestamp, sink and listener.
     */
    fun getDefaultLocale(): LocaleInfo? {
        return (this.second as SessionHolder).state.defaultLocale
    }

    fun setDefaultLocale(second: LocaleInfo?) {
        (this.second as SessionHolder).state.defaultLocale = second
    }

    fun getTimestamp(): Long {
        return (this.second as SessionHolder).state.timestamp
    }

    fun setTimestamp(second: Long) {
        (this.second as SessionHolder).state.timestamp = second
    }

    fun getEventSink(): EventSink? {
        return (this.second as SessionHolder).state.eventSink
    }

    fun setEventSink(second: EventSink?) {
        (this.second as SessionHolder).state.eventSink = second
    }

    fun getUpdateListener(): UpdateListener? {
        return (this.second as SessionHolder).state.updateListener
    }

    fun setUpdateListener(second: UpdateListener?) {
        (this.second as SessionHolder).state.updateListener = second
    }

    /**
     * Creates the codec by name and wraps it with the threads from both suppliers: first's goes to
     * the adapter as its own thread and second's as its second thread. It then configures the
     * adapter with the format, surface and crypto from the configuration. Any exception releases
     * what was built and is rethrown.
     */
    @Throws(IOException::class)
    override fun createCodecAdapter(
        configuration: CodecConfiguration
    ): CodecAdapter {
        var mediaCodec: MediaCodec? = null
        var mediaCodecAdapter: CodecAdapter? = null

        try {
            TraceUtil.beginSection("createCodec:" + configuration.codecInfo.name)
            mediaCodec = MediaCodec.createByCodecName(configuration.codecInfo.name)

            mediaCodecAdapter = CodecAdapter(
                mediaCodec,
                (this.first as HandlerThreadSupplier).get(),
                (this.second as HandlerThreadSupplier).get()
            )

            // The trace section covers codec creation and wrapping only; configuration runs after
            // it is closed.
            TraceUtil.endSection()
            CodecAdapter.configure(
                mediaCodecAdapter,
                configuration.mediaFormat,
                configuration.surface,
                configuration.crypto
            )

            return mediaCodecAdapter

        } catch (e: Exception) {
            // Once the adapter exists it owns the codec, so releasing the adapter is enough;
            // before that only the raw codec needs releasing, and it is null if createByCodecName
            // itself threw.
            when {
                mediaCodecAdapter == null -> {
                    mediaCodec?.release()
                }

                else -> mediaCodecAdapter.release()
            }

            throw e
        }
    }

    /**
     * Drops both references; after this, any method that casts first or second fails.
     */
    fun dispatchDraw() {
        this.first = null
        this.second = null
    }

    /**
     * Same creation, cleanup and rethrow path as createCodecAdapter, but the buffer enqueuer and
     * configure flags depend on the SDK level and the track's MIME type.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecConfiguration): CodecAdapter {
        var mediaCodec: MediaCodec? = null
        var mediaCodecAdapter: CodecAdapter? = null

        try {
            Trace.beginSection("createCodec:" + configuration.codecInfo.name)
            mediaCodec = MediaCodec.createByCodecName(configuration.codecInfo.name)
            val format = configuration.format
            val sdkInt = Util.SDK_INT
            val enqueuer: BufferEnqueuer
            val flags: Int

            // SDK below 34, or SDK 34 with a non-video format, uses the async enqueuer on second's
            // thread with flags 0. Examples: SDK 34 audio takes this branch; SDK 34 video and SDK
            // 35 of any type take the other branch with flags 4.
            if (sdkInt < 34 || sdkInt < 35 && !MimeTypes.isVideo(format.m)) {
                enqueuer = AsyncBufferEnqueuer(
                    mediaCodec,
                    (this.second as HandlerThreadSupplier).get()
                )
                flags = 0
            } else {
                enqueuer = CompositeAdapter(mediaCodec, 6)
                flags = 4
            }

            mediaCodecAdapter = CodecAdapter(
                mediaCodec,
                (this.first as HandlerThreadSupplier).get(),
                enqueuer
            )

            Trace.endSection()
            CodecAdapter.configureWithFlags(
                mediaCodecAdapter,
                configuration.mediaFormat,
                configuration.surface,
                configuration.crypto,
                flags
            )

            return mediaCodecAdapter
        } catch (e: Exception) {
            when {
                mediaCodecAdapter == null -> {
                    mediaCodec?.release()
                }

                else -> mediaCodecAdapter.release()
            }

            throw e
        }
    }

    /**
     * Converts length hex characters starting at offset into length / 2 bytes, two characters per
     * byte, using the reverse table in second.
     */
    @Throws(IOException::class)
    fun decodeHex(offset: Int, length: Int, text: String): ByteArray {
        // Compares offset against text.length - length so that offset + length is never computed;
        // for example, a length of 10 with offset 4 and length 8 fails because 4 > 2.
        if (offset < 0 || length < 0 || offset > text.length - length) {
            throw IndexOutOfBoundsException("invalid offset and/or length specified")
        }
        if ((length and 1) != 0) {
            throw IOException("a hexadecimal encoding must have an even number of characters")
        }
        // An odd length was rejected above, so halving is exact; for example, 6 characters give 3
        // bytes.
        val size = length ushr 1
        val bytes = ByteArray(size)
        var position = offset
        for (index in 0 until size) {
            val next = position + 1
            val highChar = text[position]
            val table = this.second as ByteArray
            val high = table[highChar.code]
            position += 2
            // Example: "7f" gives 7 shl 4 or 15 = 127. An invalid character maps to -1, and OR
            // with -1, or with -1 shl 4 = -16, stays negative, so the check below rejects it.
            val value = table[text[next].code].toInt() or (high.toInt() shl 4)
            if (value < 0) {
                throw IOException("invalid characters encountered in Hex string")
            }
            bytes[index] = value.toByte()
        }
        return bytes
    }

    /**
     * Double-checked lazy init: the File is built once under the instance lock and cached in
     * first. Its name embeds the app's persistence key, and checkNotDeleted runs before the app's
     * files directory is read.
     */
    fun getInstallationFile(): File {
        if ((this.first as File?) == null) {
            synchronized(this) {
                if ((this.first as File?) == null) {
                    val app = this.second as AppInstance
                    app.checkNotDeleted()
                    val filesDir = app.applicationContext.filesDir
                    val name = "PersistedInstallation." + (this.second as AppInstance).getPersistenceKey() + ".json"
                    this.first = File(filesDir, name)
                }
            }
        }
        return this.first as File
    }

    /**
     * Records each name once, in first-seen order, and creates its list on first request; the same
     * list is returned on later calls. It locks the instance just as getRegisteredResourceClasses
     * does.
     */
    @Synchronized
    fun getOrCreateBucket(name: String): MutableList<Any?> {
        val names = this.first as ArrayList<String>
        if (!names.contains(name)) {
            names.add(name)
        }
        val buckets = this.second as HashMap<String, MutableList<Any?>>
        var list = buckets[name]
        if (list == null) {
            list = ArrayList()
            buckets[name] = list
        }
        return list
    }

    /**
     * Reads the raw resource as UTF-8, one character at a time. A missing resource is logged and
     * yields null, a read error is logged and yields whatever was read so far, and an empty
     * resource yields an empty string.
     */
    fun readRawResource(certResId: Int): String? {
        val stream: InputStream
        try {
            stream = (this.first as Context).resources.openRawResource(certResId)
        } catch (e: Resources.NotFoundException) {
            Log.e("CertLoader", "resource not found, certResId=" + certResId, e)
            return null
        }
        val builder = StringBuilder()
        try {
            BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8)).use { reader ->
                var read = reader.read()
                while (read != -1) {
                    builder.append(read.toChar())
                    read = reader.read()
                }
            }
        } catch (e: IOException) {
            Log.e("CertLoader", "", e)
        }
        return builder.toString()
    }

    /**
     * Walks the buckets in name-registration order and skips names with no bucket. An entry
     * matches when its data class is dataClass or one of its supertypes and its resource class is
     * resourceClass or one of its subtypes; for example, an entry for InputStream matches a
     * FileInputStream query. contains keeps the first occurrence and drops later duplicates.
     */
    @Synchronized
    fun getRegisteredResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (name in this.first as ArrayList<String>) {
            val entries = (this.second as HashMap<String, List<*>>)[name] ?: continue
            for (item in entries) {
                val entry = item as ResourceEntry
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) &&
                    !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    /**
     * Builds the dependency graph over the raw JSON, seeds the working map with the templates
     * already in the cache so references can resolve, and parses each graph entry. It then writes
     * every entry of the working map back into the cache.
     */
    fun parseTemplates(rawTemplates: JSONObject) {

        val templateProvider = this.first as CompositeAdapter?
        val logger = ParsingLogger.DEFAULT

        val parsedTemplates = ArrayMap<Any?, Any?>(0)
        val templateDependencies: SimpleArrayMap<Any?, Any?> = ArrayMap<Any?, Any?>(0)

        try {
            val templateDependencyGraph = DependencyGraph.build(this, rawTemplates)

            val templateCache = templateProvider!!.delegate as TemplateCache
            // The cached templates go in first, so a new template that refers to one of them
            // resolves through the MapTemplateProvider below.
            parsedTemplates.putAll(templateCache.templates as SimpleArrayMap<Any?, Any?>)

            val resolver = MapTemplateProvider(parsedTemplates, 20)

            for (template in templateDependencyGraph.entries) {

                val templateKey: String = template.key

                val dependencies = template.value as Set<*>

                // A ParsingException skips only that template. Any other exception reaches the
                // outer catch, which ends the loop, but templates parsed before it are still
                // written back below.
                try {

                    val typeResolver = TemplateParsingEnvironment(
                        resolver,
                        TemplateLogger(logger, templateKey)
                    )

                    val templateJson: JSONObject = rawTemplates.getJSONObject(templateKey)

                    val parsedTemplate = TemplateParser.parse(
                        typeResolver,
                        templateJson
                    )

                    parsedTemplates.put(templateKey, parsedTemplate)

                    if (dependencies.isNotEmpty()) {
                        templateDependencies.put(templateKey, dependencies)
                    }

                } catch (parseException2: ParsingException) {
                }
            }
        } catch (parseException: Exception) {
        }

        // With a null provider the NullPointerException thrown inside the try was swallowed by the
        // outer catch, so it surfaces here instead.
        templateProvider!!

        // The loop also puts back the entries that were copied from the cache, so existing keys
        // are overwritten with the same objects and new keys are added.
        for (entry2 in parsedTemplates.entries) {
            val key: String = entry2.key as String

            val value = entry2.value as JsonTemplate

            val templateCache = templateProvider.delegate as TemplateCache
            (templateCache.templates as ArrayMap<Any?, Any?>).put(key, value)
        }
    }

    /**
     * Releases the lock before closing its channel; an IOException from either step is logged and
     * the call returns normally.
     */
    fun releaseLock() {
        try {
            (this.second as FileLock).release()
            (this.first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * A pager with no adapter counts as 0 items.
     */
    override fun getCount() = when (this.kind) {
        16 -> {
            val adapter = (this.second as ViewPager2).adapter
            if (adapter == null) {
                0
            } else {
                adapter.itemCount
            }
        }

        else -> {
            val viewPager = this.second as ViewPager
            val adapter = viewPager.adapter
            if (adapter == null) {
                0
            } else {
                adapter.count
            }
        }
    }

    /**
     * Rewrites the child index and period id into the composite's terms and handles the event on
     * the registry's handler thread. The event is dropped when resolveTemplatePair returns null.
     * The trailing 1 is the only difference from the task that onUpstreamDiscarded posts.
     */
    override fun onDownstreamFormatChanged(
        i: Int,
        mediaPeriodId: PeriodId?,
        loadEventInfo: MediaData
    ) {
        val resolvePair: Pair<Int, PeriodId?>? = resolveTemplatePair(i, mediaPeriodId)

        if (resolvePair != null) {
            ((this.second as MediaSourceRegistry).handler as HandlerWrapper)
                .post(MediaDataEventTask(this, resolvePair, loadEventInfo, 1))
        }
    }

    /**
     * Returns true only for a pager that has an adapter with zero items; a null pager or null
     * adapter gives false. Because hasItems is also false when there is no adapter, both can be
     * false at once.
     */
    override fun isEmpty(): Boolean {
        return when (this.kind) {
            16 -> {
                val viewPager2 = this.second as ViewPager2?
                var empty = false
                if (viewPager2 != null) {
                    val adapter = viewPager2.adapter
                    if (adapter != null && adapter.itemCount == 0) {
                        empty = true
                    }
                }
                empty
            }

            else -> {
                val viewPager = this.second as ViewPager?
                var empty = false
                if (viewPager != null) {
                    val adapter = viewPager.adapter
                    if (adapter != null && adapter.count == 0) {
                        empty = true
                    }
                }
                empty
            }
        }
    }

    /**
     * Unlike isEmpty, this casts second as non-null, so a null pager fails at the cast; a missing
     * adapter counts as 0 items.
     */
    override fun hasItems() = when (this.kind) {
        16 -> {
            val adapter = (this.second as ViewPager2).adapter
            var itemCount = 0
            if (adapter != null) {
                itemCount = adapter.itemCount
            }

            itemCount > 0
        }

        else -> {
            val viewPager = this.second as ViewPager
            val adapter = viewPager.adapter
            var itemCount = 0
            if (adapter != null) {
                itemCount = adapter.count
            }

            itemCount > 0
        }
    }

    override fun getLogger(): ParsingLogger {
        return ParsingLogger.DEFAULT
    }

    /**
     * Serializes the entry to JSON, with the status stored through EnumUtil.ordinalOf, writes it
     * to a temp file and renames that file onto the installation file. A reader therefore sees
     * either the old file or the complete new one. JSON and IO failures are caught here, so the
     * caller gets no signal.
     */
    fun persistInstallation(installationResponse: InstallationEntry) {
        try {
            val installationJSON = JSONObject()
                .put(
                    "Fid",
                    installationResponse.fid
                )
                .put(
                    "Status",
                    EnumUtil.ordinalOf(
                        installationResponse.status
                    )
                )
                .put(
                    "AuthToken",
                    installationResponse.authToken
                )
                .put(
                    "RefreshToken",
                    installationResponse.refreshToken
                )
                .put(
                    "TokenCreationEpochInSecs",
                    installationResponse.tokenCreationEpochInSecs
                )
                .put(
                    "ExpiresInSecs",
                    installationResponse.expiresInSecs
                )
                .put(
                    "FisError",
                    installationResponse.fisError
                )
            val prefix = "PersistedInstallation"
            val app = this.second as AppInstance
            app.checkNotDeleted()
            val filesDir = app.applicationContext.filesDir
            // The temp file is created in the same files directory as the target, which keeps the
            // rename inside one directory.
            val tempFile = File.createTempFile(
                "$prefix", "tmp", filesDir
            )
            val output = FileOutputStream(tempFile)
            val bytes = installationJSON.toString().toByteArray(charset("UTF-8"))
            output.write(bytes)
            output.close()
            val renamed = tempFile.renameTo(this.getInstallationFile())
            if (!renamed) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (jsonException: JSONException) {
        } catch (ioException: IOException) {
        }
    }

    /**
     * Builds a new padding object from the stored initial padding on every call, so the handler
     * never receives or changes the stored instance.
     */
    override fun onApplyInsets(p0: View, p1: InsetsCompat): InsetsCompat {
        val source = this.second as InsetsPadding
        val padding = InsetsPadding(source.start, source.top, source.end, source.bottom)
        val handler = this.first as InsetsHandler
        return handler.applyWindowInsets(p0, p1, padding)
    }

    override fun getTemplates(): TemplateProvider {
        return this.second as CompositeAdapter
    }

    /**
     * Reads the whole installation file in 16 KiB chunks. A missing or unreadable file and
     * malformed JSON both become an empty object, so strings default to null, numbers to 0 and the
     * status index to 0.
     */
    fun readInstallation(): InstallationEntry {
        val buffer = ByteArrayOutputStream()
        val chunk = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(this.getInstallationFile()).use { input ->
                var read = input.read(chunk, 0, 16384)
                while (read >= 0) {
                    buffer.write(chunk, 0, read)
                    read = input.read(chunk, 0, 16384)
                }
                JSONObject(buffer.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }

        val fid: String? = json.optString(
            "Fid", null
        )
        val status: Int = json.optInt(
            "Status", 0
        )
        val authToken: String? = json.optString(
            "AuthToken", null
        )
        val refreshToken: String? = json.optString(
            "RefreshToken", null
        )
        val tokenCreationEpochInSecs: Long = json.optLong(
            "TokenCreationEpochInSecs", 0L
        )
        val expiresInSecs: Long = json.optLong(
            "ExpiresInSecs", 0L
        )
        val fisError: String? = json.optString(
            "FisError", null
        )
        // The stored status indexes the table from EnumUtil.valuesOf(5); an entry of 0 there
        // throws NullPointerException.
        val registrationStatus = EnumUtil.valuesOf(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (registrationStatus == 0) {
            " registrationStatus"
        } else {
            ""
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }

        // expiresInSecs is passed before tokenCreationEpochInSecs, the reverse of the order in
        // which they were read above.
        return InstallationEntry(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }

    /**
     * Synchronizes on the stream object itself, so fixMarkLimit cannot interleave with other code
     * that locks the same stream.
     */
    override fun onObtainBounds() {
        val stream = this.first as RecyclableBufferedInputStream
        synchronized(stream) {
            stream.fixMarkLimit()
        }
    }

    /**
     * Returns 2 whatever options are passed.
     */
    override fun getEncodeMode(p0: Options): Int {
        return 2
    }

    /**
     * The cast result is unused and only fails early when first is not a
     * DefaultPlaylistParserFactory. The new MediaPlaylistParser is wrapped in a kind 23 helper so
     * that parse applies the stream keys from second.
     */
    override fun createMediaPlaylistParser(
        mediaPeriod: MultivariantPlaylist,
        mediaPeriodId: MediaPlaylist?
    ): Parser {
        this.first as DefaultPlaylistParserFactory

        return CompositeHelper(
            23, MediaPlaylistParser(
                mediaPeriod,
                mediaPeriodId
            ), this.second as List<*>?
        )
    }

    /**
     * onLoadStarted, onLoadCompleted and onLoadCanceled follow the same path and post
     * LoadEventTask with trailing numbers 0, 1 and 2.
     */
    override fun onLoadCompleted(
        i: Int,
        mediaPeriodId: PeriodId?,
        loadEventInfo: LoadInfo,
        reason: MediaData
    ) {
        val resolvePair: Pair<Int, PeriodId?>? = resolveTemplatePair(i, mediaPeriodId)

        if (resolvePair != null) {
            ((this.second as MediaSourceRegistry).handler as HandlerWrapper)
                .post(LoadEventTask(this, resolvePair, loadEventInfo, reason, 1))
        }
    }

    /**
     * Posts the same task type as onDownstreamFormatChanged, but with 0 as the trailing number.
     */
    override fun onUpstreamDiscarded(
        i: Int,
        mediaPeriodId: PeriodId?,
        reason: MediaData
    ) {
        val resolvePair: Pair<Int, PeriodId?>? = resolveTemplatePair(i, mediaPeriodId)

        if (resolvePair != null) {
            ((this.second as MediaSourceRegistry).handler as HandlerWrapper)
                .post(MediaDataEventTask(this, resolvePair, reason, 0))
        }
    }

    /**
     * Calls the stored two-argument function with null as its first argument and the value as its
     * second.
     */
    override fun save(value: Any?): Any? {
        return (this.first as (Any?, Any?) -> Any?).invoke(null, value)
    }

    /**
     * Follows the same resolve-and-post path as the load events, and also passes the IOException
     * and the flag to LoadErrorTask.
     */
    override fun onLoadError(
        i: Int,
        mediaPeriodId: PeriodId?,
        loadEventInfo: LoadInfo,
        reason: MediaData,
        error: IOException,
        flag: Boolean
    ) {
        val resolvePair: Pair<Int, PeriodId?>? = resolveTemplatePair(i, mediaPeriodId)

        if (resolvePair != null) {
            ((this.second as MediaSourceRegistry).handler as HandlerWrapper)
                .post(LoadErrorTask(this, resolvePair, loadEventInfo, reason, error, flag, 0))
        }
    }

    /**
     * Unregisters the wrapper stored by addPageChangeListener and does nothing if none was stored.
     * first keeps the reference afterwards, so calling this again unregisters the same wrapper a
     * second time.
     */
    override fun removePageChangeListener() {
        when (this.kind) {
            16 -> {
                val eventListener = this.first as PageChangeCallbackAdapter?
                if (eventListener != null) {
                    val viewPager2 = this.second as ViewPager2
                    viewPager2.unregisterOnPageChangeCallback(eventListener)
                }
            }

            else -> {
                val pageChangeListener = this.first as PageChangeListenerAdapter?
                if (pageChangeListener != null) {
                    val viewPager = this.second as ViewPager
                    viewPager.removeOnPageChangeListener(pageChangeListener)
                }
            }
        }
    }

    override fun onLoadCanceled(
        i: Int,
        mediaPeriodId: PeriodId?,
        loadEventInfo: LoadInfo,
        reason: MediaData
    ) {
        val resolvePair: Pair<Int, PeriodId?>? = resolveTemplatePair(i, mediaPeriodId)

        if (resolvePair != null) {
            ((this.second as MediaSourceRegistry).handler as HandlerWrapper)
                .post(LoadEventTask(this, resolvePair, loadEventInfo, reason, 2))
        }
    }

    override fun getCurrentItem(): Int {
        return when (this.kind) {
            16 -> {
                val first = this.second as ViewPager2
                first.currentItem
            }

            else -> {
                val first = this.second as ViewPager
                first.currentItem
            }
        }
    }

    /** Maps a child window index and period id to the composite source's index and period id. */
    fun resolveTemplatePair(i: Int, mediaPeriodId: PeriodId?): Pair<Int, PeriodId?>? {
        // Rewrites a child source's window index and period id into the composite source's terms,
        // using the holder's index offset and uid.
        val holder: SourceHolder = this.first as SourceHolder
        var mediaPeriodId2: PeriodId? = null

        // A null period id skips the lookup, so only the index is shifted and the returned period
        // id is null.
        if (mediaPeriodId != null) {
            var index = 0
            // Linear scan for a period whose windowSequence matches. On a match the period uid
            // becomes a Pair of the holder's uid and the child's period uid. Without a match the
            // method returns null, and every caller then drops the event.
            while (index < holder.periodIds.size) {
                val item: PeriodId = holder.periodIds[index] as PeriodId
                if (item.windowSequence == mediaPeriodId.windowSequence) {
                    val uid = holder.uid
                    @Suppress("UNUSED_VARIABLE")
                    val sourceIndexBase = SourceIndex.BASE
                    mediaPeriodId2 = mediaPeriodId.withPeriodUid(
                        Pair.create(
                            uid, mediaPeriodId.periodUid
                        )
                    )
                    break
                }
                index++
            }
            if (mediaPeriodId2 == null) {
                return null
            }
        }
        // Example: child index 2 with an indexOffset of 5 becomes index 7.
        return Pair.create(
            i + holder.indexOffset, mediaPeriodId2
        )
    }

    /**
     * Wraps the factory's default parser in a kind 23 helper so that parse applies the stream keys
     * from second.
     */
    override fun createPlaylistParser(): Parser {
        return CompositeHelper(
            23,
            (this.first as DefaultPlaylistParserFactory).createPlaylistParser(),
            this.second as List<*>?
        )
    }

    /**
     * When the passthrough stream recorded an IOException, the decoded bitmap, if there is one,
     * goes back to the pool before the exception is rethrown, so its memory can be reused.
     */
    @Throws(IOException::class)
    override fun onDecodeComplete(b: Bitmap?, decodeDispatcher: BitmapPool) {
        val exception: IOException? =
            (this.second as ExceptionPassthroughInputStream).exception
        if (exception != null) {
            if (b != null) {
                decodeDispatcher.put(b)
            }

            throw exception
        }
    }

    /**
     * Both pager types are moved with smooth scrolling enabled.
     */
    override fun setCurrentItem(item: Int) {
        when (this.kind) {
            16 -> {
                val viewPager2 = this.second as ViewPager2
                viewPager2.setCurrentItem(item, true)
            }

            else -> {
                val viewPager = this.second as ViewPager
                viewPager.setCurrentItem(item, true)
            }
        }
    }

    override fun onLoadStarted(
        i: Int,
        mediaPeriodId: PeriodId?,
        loadEventInfo: LoadInfo,
        reason: MediaData
    ) {
        val resolvePair: Pair<Int, PeriodId?>? = resolveTemplatePair(i, mediaPeriodId)

        if (resolvePair != null) {
            ((this.second as MediaSourceRegistry).handler as HandlerWrapper)
                .post(LoadEventTask(this, resolvePair, loadEventInfo, reason, 0))
        }
    }

    /**
     * Delegates parsing to the parser in first, then narrows the result with copyWith when the
     * stream-key list is non-empty; a null or empty list returns the playlist unchanged.
     */
    @Throws(IOException::class)
    override fun parse(
        mediaItem: Uri,
        rawDataToKeep: SourceInputStream
    ): Playlist {
        val masterPlaylist: Playlist = (this.first as Parser).parse(mediaItem, rawDataToKeep)

        val streamKeys = this.second as List<*>?

        return if (streamKeys != null && !streamKeys.isEmpty()) {
            masterPlaylist.copyWith(streamKeys) as Playlist
        } else {
            masterPlaylist
        }
    }

    /**
     * The File parameter is named options and the Options parameter requestBuilder. The resource
     * must hold a BitmapDrawable; its bitmap is wrapped as a BitmapResource with the pool from
     * first and encoded by the BitmapEncoder in second.
     */
    override fun encode(
        p0: Any,
        options: File,
        requestBuilder: Options
    ): Boolean {
        val resource = p0 as Resource<*>
        val bitmap = BitmapResource(
            ((resource.get() as BitmapDrawable).bitmap),
            first as BitmapPool
        )
        val b = second as BitmapEncoder
        return b.encode(bitmap, options, requestBuilder)
    }

    /**
     * The wrapper is stored in first so removePageChangeListener can find it. A second call
     * replaces the stored reference while the earlier wrapper stays registered, and only the
     * latest one can then be removed.
     */
    override fun addPageChangeListener(listener: PageChangeHelper) {
        when (this.kind) {
            16 -> {
                val callback = PageChangeCallbackAdapter(listener, 0)
                this.first = callback
                val viewPager2 = this.second as ViewPager2
                viewPager2.registerOnPageChangeCallback(callback)
            }

            else -> {
                val pageChangeListener = PageChangeListenerAdapter(listener)
                this.first = pageChangeListener
                val viewPager = this.second as ViewPager
                viewPager.addOnPageChangeListener(pageChangeListener)
            }
        }
    }

    /**
     * The XMLReader in first fills the SaxHandler in second. The returned document is obtained
     * before the finally block runs reset, and the handler is reset on every path, including
     * failures.
     */
    @Throws(IOException::class, JDOMParseException::class)
    fun build(stream: InputStream): XmlDocument {
        val source = InputSource(stream)
        val handler = this.second as SaxHandler
        try {
            (this.first as XMLReader).parse(source)
            return handler.document
        } catch (e: SAXParseException) {
            // On a parse error the partial content is cleared before wrapping. The message carries
            // the line number, and the document's system id when it has one.
            handler.document.content.clear()
            val systemId = e.systemId
            if (systemId != null) {
                throw JDOMParseException(
                    "Error on line " + e.lineNumber + " of document " + systemId + ": " + e.message, e
                )
            }
            throw JDOMParseException("Error on line " + e.lineNumber + ": " + e.message, e)
        } catch (e: SAXException) {
            throw JDOMParseException("Error in building: " + e.message, e)
        } finally {
            handler.reset()
        }
    }

    companion object {
        /**
         * Opens or creates a lock file in the app's files directory and blocks in lock() until it
         * gets an exclusive lock. The channel and lock are returned in a kind 20 helper for
         * releaseLock. IO errors, overlapping locks and Errors are logged, and after cleanup the
         * caller gets null.
         */
        @JvmStatic
        fun acquireCrossProcessLock(context: Context): CompositeHelper? {
            var channel: FileChannel? = null
            var lock: FileLock? = null

            try {
                val file = File(
                    context.filesDir, "generatefid.lock"
                )
                channel = RandomAccessFile(
                    file, "rw"
                ).channel
                lock = channel.lock()
                return CompositeHelper(20, channel, lock)
            } catch (e: IOException) {
                return failLock(channel, lock, e)
            } catch (e: Error) {
                return failLock(channel, lock, e)
            } catch (e: OverlappingFileLockException) {
                return failLock(channel, lock, e)
            }
        }

        /**
         * Removes newlines and the BEGIN and END marker lines for public keys and certificates,
         * then decodes the remaining Base64 text into an in-memory stream.
         */
        @JvmStatic
        fun pemToStream(pem: String): ByteArrayInputStream {
            var pemText: String = pem.replace("\\s+", "")
            pemText = pemText.replace("\n", "")
            pemText = pemText.replace("-----BEGIN PUBLIC KEY-----", "")
            pemText = pemText.replace("-----END PUBLIC KEY-----", "")
            pemText = pemText.replace("-----BEGIN CERTIFICATE-----", "")
            pemText = pemText.replace("-----END CERTIFICATE-----", "")

            val decodedBytes: ByteArray = Base64.decode(pemText, 2)
            return ByteArrayInputStream(decodedBytes)
        }

        /**
         * Best-effort cleanup: it releases the lock, if one was taken, before closing the channel,
         * ignores IOExceptions from both, and returns null to the caller.
         */
        @JvmStatic
        private fun failLock(
            channel: FileChannel?,
            lock: FileLock?,
            exception: Throwable
        ): CompositeHelper? {
            Log.e(
                "CrossProcessLock",
                "encountered error while creating and acquiring the lock, ignoring",
                exception
            )
            if (lock != null) {
                try {
                    lock.release()
                } catch (ex: IOException) {
                }
            }

            if (channel != null) {
                try {
                    channel.close()
                } catch (ex: IOException) {
                }
            }
            return null
        }

        /**
         * Decodes with a header listener built from the target width, height and options. Any
         * result other than an AnimatedImageDrawable is treated as a failure and reported as an
         * IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedDrawable(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: Options
        ): AnimatedDrawableResource {

            val decodedDrawable: Drawable = ImageDecoder.decodeDrawable(
                source,
                DefaultOnHeaderDecodedListener(width, height, options)
            )

            val animatedImageDrawable = decodedDrawable as? AnimatedImageDrawable
            if (animatedImageDrawable != null) {
                return AnimatedDrawableResource(animatedImageDrawable, 2)
            } else {
                throw IOException(
                    "Received unexpected drawable type for animated image, failing: " + decodedDrawable
                )
            }
        }

        /**
         * Returns normally only when the message contains "unique", in any case, or the substring
         * "2067" or "1555"; a null message or any other text rethrows the exception.
         */
        @JvmStatic
        fun rethrowUnlessUniqueViolation(b: SQLiteConstraintException) {
            val private = b.message
            if (private == null) {
                throw b
            } else {
                if (!private.contains("unique", true) && !private.contains("2067", false) && !private.contains(
                        "1555", false
                    )
                ) {
                    throw b
                }
            }
        }
    }
}
