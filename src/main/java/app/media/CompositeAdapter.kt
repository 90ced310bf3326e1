/*
 * Implements several small service interfaces in one class: MediaCodec creation with tracing,
 * media sources read from asset file descriptors, PDF CMap loading from classpath resources, and
 * factory, clock and analytics helpers. The companion's static helpers need no instance, and the
 * codec openers call them, then release the codec before rethrowing if configure or start fails.
 * get and construct return a new object on every call.
 */
package app.media

import app.analytics.Analytics
import analytics.events.LoadFailedEvent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.AssetFileDescriptor
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Trace
import app.codec.handler.ClickListener
import app.codec.handler.CodecAdapter
import app.codec.handler.CodecConfiguration
import app.codec.handler.LazyInitializer
import app.io.ApiPriorities
import app.io.ByteArraySource
import app.svg.TargetTimeProvider
import callbacks.SubmitClickListener
import cmap.CMapLoader
import codec.AppOpenAdGate
import codec.CodecWrapper
import codec.EncoderFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.ObjectConstructor
import disposal.Disposer
import executors.ExecutorWrapper
import lists.ImmutableListFactory
import lists.TrackSelections
import media.SourceInitializer
import messages.MessageComposer
import pdf.CMapParser
import pdf.PdfTokenizer
import providers.ObjectProvider
import registry.ComponentDefinition
import supply.ValueSupplier
import time.TimeSource
import tracing.Logger2
import transport.HttpResponse
import java.io.IOException
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors

open class CompositeAdapter(@JvmField val apiLevel: Int) :
    LazyInitializer, SubmitClickListener, EncoderFactory, CMapLoader, ObjectProvider,
    TargetTimeProvider, SourceInitializer, ObjectConstructor<Any>, TimeSource, Disposer,
    ValueSupplier {

    companion object {
        /**
         * Nothing here assigns it, so it stays null until some caller sets it.
         */
        @JvmField
        var instance: CompositeAdapter? = null

        /**
         * Returns null for null input, the same object when there is no body, and otherwise a
         * rebuilt copy whose body is null.
         */
        @JvmStatic
        fun withoutBody(response: HttpResponse?): HttpResponse? {
            var result = response
            if (result?.body != null) {
                val builder = result.newBuilder()
                builder.body = null
                result = builder.build()
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createTracedCodec(config: CodecConfiguration): MediaCodec {
            val codecName: String = config.codecInfo.name
            // The section goes through Logger2, where createCodec uses android.os.Trace; both
            // sections are named createCodec: followed by the codec name.
            Logger2.beginSection("createCodec:$codecName")
            val codec: MediaCodec = MediaCodec.createByCodecName(codecName)
            Logger2.endSection()
            return codec
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: AppOpenAdGate): MediaCodec {
            val codecName: String = config.codecInfo.name
            Trace.beginSection("createCodec:$codecName")
            val codec: MediaCodec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun isHopByHopHeader(name: String?): Boolean {
            // Returns true only when the name matches none of the eight listed headers, ignoring
            // case: Connection gives false, Content-Type gives true, and null gives true because a
            // null receiver equals no non-null string.
            return (!name.equals("Connection", ignoreCase = true)
                    && !name.equals("Keep-Alive", ignoreCase = true)
                    && !name.equals("Proxy-Authenticate", ignoreCase = true)
                    && !name.equals("Proxy-Authorization", ignoreCase = true)
                    && !name.equals("TE", ignoreCase = true)
                    && !name.equals("Trailers", ignoreCase = true)
                    && !name.equals("Transfer-Encoding", ignoreCase = true)
                    && !name.equals("Upgrade", ignoreCase = true))
        }

        @JvmStatic
        fun sendAdmobEvent(admobEvents: LoadFailedEvent) {
            val params = admobEvents.params
            val eventName = admobEvents.eventName
            if (params != null) {
                val bundle = Bundle()
                // params fills the fresh Bundle before it is logged; an event without params is
                // logged by name alone.
                params.invoke(bundle)
                Analytics.logEventWithParams(eventName, bundle)
            } else {
                Analytics.logEvent(eventName)
            }
        }
    }

    override fun dispose(`object`: Any) {}

    override fun construct(): Any? {
        // Each call builds a new map without a comparator, so every key put into it must be
        // Comparable.
        return ConcurrentSkipListMap<Any, Any>()
    }

    constructor() : this(Build.VERSION_CODES.LOLLIPOP) {
        // Only reads the shared default instances
        ImmutableListFactory.DEFAULT
        TrackSelections.DEFAULT
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String?): Array<Signature?>? {
        // A null packageName throws at the assertion, and a package that is not installed throws
        // NameNotFoundException from getPackageInfo.
        val packageInfo = pm.getPackageInfo(
            packageName!!, PackageManager.GET_SIGNATURES
        )
        return packageInfo.signatures
    }

    override fun get(): Any? {
        // Every call creates a new single-thread executor, and nothing here keeps it or shuts it
        // down.
        return ExecutorWrapper(Executors.newSingleThreadExecutor(), 0)
    }

    override fun getTime(): Long {
        return System.currentTimeMillis()
    }

    @Suppress("UNCHECKED_CAST")
    fun wrapComponents(components: ComponentRegistrar?): List<ComponentDefinition?>? {
        val wrapped: MutableList<ComponentDefinition?> = ArrayList()
        // The list keeps its order; a null registrar throws at the assertion, and the cast assumes
        // every entry is a ComponentDefinition.
        for (component in components!!.components as List<ComponentDefinition>) {
            val interfaceName = component.interfaceName
            var factory = component
            // A component without an interface name passes through unchanged; a named one is
            // copied with every field kept except the factory, which comes from n_2 given the name
            // and the original component.
            if (interfaceName != null) {
                factory = ComponentDefinition(
                    interfaceName,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    component.registeredComponents,
                    io.bidmachine.n_2(22, interfaceName, component),
                    component.publishedEvents
                )
            }
            wrapped.add(factory)
        }
        return wrapped
    }

    @Throws(IOException::class)
    override fun openEncoder(config: AppOpenAdGate): CodecWrapper {
        var codec: MediaCodec? = null
        // If creation, configure or start throws, the catch releases any codec already created and
        // then rethrows, so a failed open leaves no codec allocated.
        try {
            codec = createCodec(config)
            Trace.beginSection("configureCodec")
            codec.configure(config.format, config.surface, config.crypto, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return ClickListener(codec, 1)
        } catch (e: Exception) {
            if (codec != null) {
                codec.release()
            }
            throw e
        }
    }

    @Throws(IOException::class)
    override fun openDecoder(config: CodecConfiguration): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            // Follows the same create, configure, start and release-on-failure path as
            // openEncoder, traced through Logger2 and configured from mediaFormat.
            codec = createTracedCodec(config)
            Logger2.beginSection("configureCodec")
            codec.configure(config.mediaFormat, config.surface, config.crypto, 0)
            Logger2.endSection()
            Logger2.beginSection("startCodec")
            codec.start()
            Logger2.endSection()
            return ClickListener(codec, 0)
        } catch (e: Exception) {
            codec?.release()
            throw e
        }
    }

    @Throws(IOException::class)
    override fun setExtractorSource(mediaExtractor: MediaExtractor?, source: Any) {
        // A source that is not an AssetFileDescriptor throws ClassCastException; only the length
        // bytes after startOffset are read, and the descriptor is not closed here.
        val sourceFd = source as AssetFileDescriptor
        mediaExtractor!!.setDataSource(
            sourceFd.fileDescriptor,
            sourceFd.startOffset,
            sourceFd.length
        )
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever?, source: Any) {
        // Uses the same cast and byte range as setExtractorSource.
        val sourceFd = source as AssetFileDescriptor
        retriever!!.setDataSource(sourceFd.fileDescriptor, sourceFd.startOffset, sourceFd.length)
    }

    override fun timeUsToTargetTime(positionUs: Long): Long {
        // The position passes through unchanged, so the target time is the same microsecond value.
        return positionUs
    }

    @Throws(IOException::class)
    override fun loadCMap(name: String?): CMapParser {
        // A null name is inserted as the text null.
        val s = "com/itextpdf/text/pdf/fonts/cmaps/$name"

        val `is` = ApiPriorities.getResourceStream(null, s)
            ?: throw IOException(MessageComposer.compose(
                "the.cmap.1.was.not.found",
                s
            ))
        val cr: ByteArraySource
        try {
            // The whole resource is read into memory before parsing. The finally block closes the
            // stream whether or not reading succeeds and swallows close errors, so they never
            // replace a read error.
            cr = ByteArraySource(ApiPriorities.toByteArray(`is`))
        } finally {
            try {
                `is`.close()
            } catch (ex: IOException) {
                // do nothing
            }
        }
        // The tokenizer reads the in-memory copy, so the resource stream is already closed when
        // parsing runs.
        val c = PdfTokenizer(cr)
        return CMapParser(c)
    }

}
