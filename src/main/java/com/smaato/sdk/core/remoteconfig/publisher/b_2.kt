/*
 * Bundles many unrelated jobs in one class: each constructor sets an integer kind in b and fills
 * the untyped slots c, d and f, and each method casts those slots back to the types it needs, so a
 * method only works on an instance from the matching constructor and otherwise fails at a cast.
 * The jobs cover ad-load callbacks, image stream reading and transcoding, object pooling,
 * dependency-injection module and scope setup, pointer hit tracking, work-request building,
 * card-state caching, media extractor sniffing and indicator drawing. The kind-9 constructor
 * creates a kind-15 registry pointing back at it, and module loading, eager creation and scope
 * creation walk that link.
 */
package com.smaato.sdk.core.remoteconfig.publisher

import adgroups.AdGroupSource
import adload.AdLoadCallback
import adstate.StateBundle
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Choreographer
import android.view.View
import androidx.lifecycle.H_2
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import androidx.media3.extractor.SniffFailure
import androidx.work.OverwritingInputMerger
import animations.AnimationEntry
import appinfo.AppDescriptor
import arrays.ObjectArrays
import audio.AudioStage
import audio.SilenceTrimmer
import audio.SpeedPitchStage
import audio.StreamFormat
import bitmap.PooledBitmapResource
import bitmap.RecyclingBufferedStream
import bitmap.StreamImageReader
import cardstate.CardState
import chain.ChainedEntry
import checks.StateChecks
import clocks.ClockSource
import collections.KeyedArrayMap
import collections.LongArrays
import collections.LongKeyedArray
import collections.LongObjectTable
import collections.ObjectList
import collections.ScatterTables
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.firebase.encoders.EncodingException
import com.mobile.monetization.admob.models.AdInfoGroup
import com.mobile.monetization.admob.models.AdRequester
import configproviders.SettingsProvider
import conversion.BitmapTranscoder
import app.di.CoroutineBuilders
import datasource.DataReader
import di.InstanceProvider
import dispatch.DispatchRunnable
import dispatching.HolderCallback
import encoderconfig.FallbackEncoder
import encoders.ObjectEncoder
import engine.DecodedResource
import entries.ClosingEntry
import entries.EntryCallback
import entries.LeadingEntry
import entries.MiddleEntry
import entries.TrailingEntry
import errors.ErrorCollectors
import extractor.BufferedExtractorInput
import extractor.ContainerExtractor
import extractor.ExtractorSupplier
import factorypools.InstanceFactory
import factorypools.Poolable
import factorypools.ResetAction
import framecallbacks.FrameCallbackAdapter
import frames.FrameMonitor
import gif.AnimatedGifDrawable
import headers.HeaderParserUtils
import highlight.HighlightRenderer
import highlight.HighlightRendererApi34
import highlight.HighlightSpec
import holders.EntryHolder
import immutables.ImmutableListFactory
import immutables.ListUtilities
import immutables.TrackSelectionBuilder
import indicator.CircleItemSize
import indicator.IndicatorController
import indicator.IndicatorStyle
import indicatorshapes.IndicatorShapeDrawer
import input.PointerInputNode
import instances.DefinitionFactory
import instances.InstanceKind
import instances.SingletonFactory
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import jobs.EventUploader
import jobs.JobInfoEventScheduler
import jobs.SchedulerSettings
import jobs.UploadInitializer
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import layout.NodeCoordinates
import levels.LogLevel
import logging.MessageLogger
import markers.Marker
import model.WorkDefinition
import modules.ModuleDefinition
import options.DecodeOptions
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.error.ScopeAlreadyCreatedException
import pointer.HitNode
import pointer.HitNodeRoot
import pools.BitmapPool
import pools.ByteArrayPool
import progressive.ExtractorNameFunction
import progressive.ExtractorOutputTarget
import protoencoding.StreamEncoderContext
import providers.SchedulerProvider
import qualifiers.ScopeQualifier
import recycling.ObjectPool
import registry.ScopeTable
import requests.AdRequestRegistry
import requests.DeliverAdResultTask
import resolution.ResolutionContext
import results.AdGroupResultProvider
import runtime.EventTransportRuntime
import saveable.RestoreCallback
import scheduling.EventScheduler
import scope.ScopeInstance
import shapes.ItemSize
import statecache.StateCache
import storage.EventStorage
import app.adapter.AnimatorCallbackListener
import support.ContextHolder
import tags.CardTag
import tempcache.TemporaryStateCache
import transcode.GifBytesTranscoder
import transcode.Transcoder
import upload.UploaderProvider
import util.ArgumentChecks
import util.PassthroughInputStream

class b_2 : AdLoadCallback, StreamImageReader, Transcoder, EntryCallback, InstanceProvider, IndicatorShapeDrawer, Marker {

    /**
     * Kind code set by the constructor; get() and toString() branch on it, for example 16 builds
     * the event transport runtime and 12 prints the chained entries.
     */
    @JvmField
    var b: Int = 0

    /**
     * First slot, typed by kind: for example the scope table for kind 9, the state cache for kind
     * 24 or the instance factory for kind 10.
     */
    @JvmField
    var c: Any? = null

    /**
     * Second slot, for example the hit-node root for kind 11, the definition mappings for kind 15,
     * or the chosen extractor for kind 8, which stays null until t() picks one.
     */
    @JvmField
    var d: Any? = null

    /**
     * Third slot, for example the object pool for kind 10, the eager-factory map for kind 15, or
     * the current extractor input for kind 8, which r() reads.
     */
    @JvmField
    var f: Any? = null

    /**
     * Sets only the kind and leaves all three slots null, so only methods that tolerate null
     * slots, such as r(), can run on it.
     */
    constructor(kind: Int, flag: Boolean) {
        b = kind
    }

    /**
     * Load-failure callback for the group in c with the state bundle in d: when the bundle has a
     * logger, every requester waiting on the group's ad type is failed with the exception, and
     * afterwards the type's load manager is dropped unless the group both repeats and debounces by
     * time.
     */
    override fun a(ex: Exception) {
        Log.e("AdGroupLoadWrapperTAG", "onAdFailed: ad load exception", ex)
        val state = d as StateBundle
        val logger = state.logger
        val group = c as AdInfoGroup
        if (logger != null) {
            val adType = group.adType
            val pending = AdRequestRegistry.pendingRequests
            val requesters = pending[adType] as List<*>?
            if (requesters != null) {
                // The type's entry is replaced by an empty list before the requesters of the old
                // list are failed, so each of them is failed once here and the entry is left
                // empty.
                pending[adType] = ArrayList<Any?>()
                for (requester in requesters as List<AdRequester>) {
                    AdRequestRegistry.fail(requester, ex)
                }
            }
        }
        // Example: repeat true with timedDebounce true keeps the manager; repeat true with
        // timedDebounce false, or repeat false, removes it.
        if (!group.repeatInfo.repeat || !group.repeatInfo.timedDebounce) {
            (state.loadManagers as LinkedHashMap<String, *>).remove(group.adType)
            Log.d("AdGroupLoadWrapperTAG", "onAdFailed: removing load manager for ${group.adType}")
        }
    }

    /**
     * Sets the shared stream's mark limit to its current buffer length while holding the stream's
     * monitor, so the change does not interleave with other synchronized work on that stream.
     */
    override fun b() {
        val stream = (c as com.bumptech.glide.load.data.h_2).b as RecyclingBufferedStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * Draws the selected shape as a circle inscribed in rect, using the selected shape's colour on
     * the reusable paint in d; a rect 20 wide centred at (30, 10) gives radius 10 at (30, 10).
     */
    override fun c(canvas: Canvas, rect: RectF) {
        val paint = d as Paint
        paint.color = (c as IndicatorStyle).selectedShape.color()
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint)
    }

    /**
     * Transcodes the drawable held by resource: a plain bitmap is wrapped in a pooled bitmap
     * resource backed by the pool in c and passed to the bitmap transcoder in d, an animated GIF
     * goes unchanged to the GIF transcoder in f, and any other drawable yields null.
     */
    override fun e(resource: DecodedResource, options: DecodeOptions): DecodedResource? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmapResource = PooledBitmapResource.obtain(drawable.bitmap, c as BitmapPool)
            return (d as BitmapTranscoder).e(bitmapResource, options)
        }
        if (drawable is AnimatedGifDrawable) {
            return (f as GifBytesTranscoder).e(resource, options)
        }
        return null
    }

    /**
     * Rewinds the shared stream, then has the header parsers in f read the orientation using the
     * byte-array pool in d; the rewind lets this run after m() or j() have read from the same
     * stream.
     */
    @Throws(IOException::class)
    override fun f(): Int {
        val stream = (c as com.bumptech.glide.load.data.h_2).b as RecyclingBufferedStream
        stream.reset()
        return HeaderParserUtils.orientationOf(f as ArrayList<*>, stream, d as ByteArrayPool)
    }

    /**
     * Takes an instance from the pool in f, creating one from the factory in c when the pool
     * returns none (logged only when verbose logging is on for the tag), and clears a Poolable's
     * released flag so it counts as in use until x() hands it back.
     */
    fun g(): Any? {
        var instance = (f as ObjectPool).acquire()
        if (instance == null) {
            instance = (c as InstanceFactory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new ${instance.javaClass}")
            }
        }
        if (instance is Poolable) {
            instance.verifier().released = false
        }
        return instance
    }

    /**
     * Kind 16 builds an event transport runtime from two fresh clocks plus the scheduler, uploader
     * and initializer obtained from c, d and f; any other kind builds a job-info scheduler from
     * the context holder, storage provider and settings provider in the same slots.
     */
    override fun get(): Any {
        when (b) {
            16 -> {
                val eventClock = ClockSource(20)
                val uptimeClock = MessageLogger(20)
                val scheduler = (c as SchedulerProvider).get() as EventScheduler
                val uploader = (d as UploaderProvider).get() as EventUploader
                val initializer = (f as com.google.firebase.messaging.p_2).get() as UploadInitializer
                return EventTransportRuntime(eventClock, uptimeClock, scheduler, uploader, initializer)
            }
            else -> {
                val context = (c as ContextHolder).context as Context
                val eventStorage = (d as Provider<*>).get() as EventStorage
                val settings = (f as SettingsProvider).get() as SchedulerSettings
                return JobInfoEventScheduler(context, eventStorage, settings)
            }
        }
    }

    /**
     * Records the hit path of one pointer: walks path from the root, reusing child nodes that wrap
     * the same modifier node while they keep matching and appending new nodes after the first
     * miss, and lists each node on the path under pointerId in the table in f. The table is
     * emptied first, so afterwards it holds only this call's pointer.
     */
    fun h(path: List<*>, prune: Boolean, pointerId: Long) {
        val root = d as HitNodeRoot
        val table = f as LongObjectTable
        // Empty the table while keeping its storage
        table.size = 0
        val metadata = table.metadata
        // Keeps the arrays but clears them: every slot is marked empty, the byte at index capacity
        // becomes the all-ones sentinel, values are nulled and the growth limit returns to the
        // full load. For capacity 15 the sentinel lands in group 1 at bit shift 56.
        if (metadata !== ScatterTables.EMPTY_GROUP) {
            metadata.fill(-0x7f7f7f7f7f7f7f80L)
            val groups = table.metadata
            val capacity = table.capacity
            val index = capacity shr 3
            val group = groups[index]
            val sentinel = 255L shl ((capacity and 7) shl 3)
            groups[index] = group and sentinel.inv() or sentinel
        }
        table.values.fill(null, 0, table.capacity)
        table.growthLimit = ScatterTables.loadedCapacity(table.capacity) - table.size

        val count = path.size
        var parent: HitNodeRoot = root
        var matching = true
        // Once a level misses, matching stays off: every later node is new and has no children to
        // match against.
        for (i in 0 until count) {
            val modifierNode = path[i] as PointerInputNode
            var node: HitNode?
            if (matching) {
                val children = parent.children
                val size = children.size
                var existing: Any? = null
                if (size > 0) {
                    val content = children.content
                    for (j in 0 until size) {
                        if ((content[j] as HitNode).modifierNode == modifierNode) {
                            existing = content[j]
                            break
                        }
                    }
                }
                node = existing as HitNode?
                if (node != null) {
                    // A reused node is marked retained, gains this pointer id and becomes the
                    // parent for the next level.
                    node.retained = true
                    node.pointerIds.add(pointerId)
                    var hits = table.get(pointerId)
                    if (hits == null) {
                        val created = ObjectList()
                        hits = created
                        table.set(pointerId, created)
                    }
                    (hits as ObjectList).add(node)
                    parent = node
                    continue
                }
                matching = false
            }
            // Example: path [A, B, C] where the root already holds A but A has no child for B: A
            // is reused, then new B is added under A and new C under B.
            node = HitNode(modifierNode)
            node.pointerIds.add(pointerId)
            var hits = table.get(pointerId)
            if (hits == null) {
                val created = ObjectList()
                hits = created
                table.set(pointerId, created)
            }
            (hits as ObjectList).add(node)
            parent.children.add(node)
            parent = node
        }

        // With prune set, each root child drops pointers not valid for each key and hit list in
        // the table; since the table was just reset, that is only the pointer recorded above.
        if (prune) {
            val keys = table.keys
            val values = table.values
            val groups = table.metadata
            val lastGroup = groups.size - 2
            if (lastGroup >= 0) {
                var groupIndex = 0
                while (true) {
                    var group = groups[groupIndex]
                    // Skip groups whose eight slots are all empty or deleted
                    if (group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Every group but the last scans 8 slots; for the last, groupIndex -
                        // lastGroup is 0, its inverse is -1 and ushr 31 gives 1, so 7 slots are
                        // scanned and the loop then returns.
                        val slots = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                        for (slot in 0 until slots) {
                            // Only slots whose low control byte has its high bit clear hold a key;
                            // shifting the group right by 8 moves on to the next slot.
                            if ((group and 0xffL) < 128L) {
                                val index = (groupIndex shl 3) + slot
                                val key = keys[index]
                                val entries = values[index] as ObjectList
                                val children = root.children
                                val size = children.size
                                if (size > 0) {
                                    val content = children.content
                                    for (j in 0 until size) {
                                        (content[j] as HitNode).removeInvalidPointers(key, entries)
                                    }
                                }
                            }
                            group = group shr 8
                        }
                        if (slots != 8) {
                            return
                        }
                    }
                    if (groupIndex == lastGroup) {
                        return
                    }
                    groupIndex++
                }
            }
        }
    }

    /**
     * Stores an entry pairing the values with the animator in the list in c and registers the
     * listener from f on that animator.
     */
    fun i(values: IntArray, animator: ValueAnimator) {
        val entry = AnimationEntry(values, animator)
        animator.addListener(f as AnimatorCallbackListener)
        (c as ArrayList<AnimationEntry>).add(entry)
    }

    /**
     * Rewinds the shared stream so decoding starts at the mark even after header parsing read
     * ahead; returns what BitmapFactory returns, including null when the data cannot be decoded.
     */
    override fun j(options: BitmapFactory.Options): Bitmap? {
        val stream = (c as com.bumptech.glide.load.data.h_2).b as RecyclingBufferedStream
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, options)
    }

    /**
     * Builds a request from the current id, definition and tags, then readies the builder for
     * another build; the returned request keeps the previous id and definition objects.
     */
    fun k(): androidx.work.s_2 {
        val id = c as UUID
        val spec = d as WorkDefinition
        val tags = f as HashSet<String>
        val request = androidx.work.s_2()
        request.a = id
        request.b = spec
        request.c = tags
        val constraints = spec.constraints
        // An expedited definition rejects any of the constraint fields tested here; the message
        // names network and storage as the supported ones.
        val hasOtherConstraints = constraints.h.a.size > 0 || constraints.d || constraints.b || constraints.c
        if ((d as WorkDefinition).expedited && hasOtherConstraints) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        // From here the builder's own state changes: a fresh UUID replaces the id, and d receives
        // a field-by-field copy of the old definition whose id is set to the new UUID at the end.
        c = UUID.randomUUID()
        val source = d as WorkDefinition
        // The defaults written first are overwritten by the source values below, so the copy
        // matches the source except for its id and its new constraints object.
        val copy = WorkDefinition()
        copy.state = 1
        copy.input = androidx.work.i.c
        copy.output = copy.input
        copy.constraints = androidx.work.c_2.i
        copy.backoffPolicy = 1
        copy.backoffDelayDuration = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = 1
        copy.id = source.id
        copy.workerClassName = source.workerClassName
        copy.state = source.state
        copy.inputMergerClassName = source.inputMergerClassName
        copy.input = androidx.work.i(source.input)
        copy.output = androidx.work.i(source.output)
        copy.initialDelay = source.initialDelay
        copy.intervalDuration = source.intervalDuration
        copy.flexDuration = source.flexDuration
        val sourceConstraints = source.constraints
        val copiedConstraints = androidx.work.c_2(0)
        copiedConstraints.a = 1
        copiedConstraints.f = -1L
        copiedConstraints.g = -1L
        copiedConstraints.h = androidx.work.e_2()
        copiedConstraints.b = sourceConstraints.b
        copiedConstraints.c = sourceConstraints.c
        copiedConstraints.a = sourceConstraints.a
        copiedConstraints.d = sourceConstraints.d
        copiedConstraints.e = sourceConstraints.e
        copiedConstraints.h = sourceConstraints.h
        copy.constraints = copiedConstraints
        copy.runAttemptCount = source.runAttemptCount
        copy.backoffPolicy = source.backoffPolicy
        copy.backoffDelayDuration = source.backoffDelayDuration
        copy.periodStartTime = source.periodStartTime
        copy.minimumRetentionDuration = source.minimumRetentionDuration
        copy.scheduleRequestedAt = source.scheduleRequestedAt
        copy.expedited = source.expedited
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy
        d = copy
        copy.id = (c as UUID).toString()
        return request
    }

    /**
     * Draws an item as a circle of the item's radius centred on (x, y) in the given colour,
     * updating the reusable rect in f; x 50, y 20, radius 6 gives rect 44, 14, 56, 26.
     */
    override fun l(canvas: Canvas, x: Float, y: Float, itemSize: ItemSize, color: Int, borderWidth: Float, borderColor: Int) {
        val circle = itemSize as CircleItemSize
        val paint = d as Paint
        paint.color = color
        val rect = f as RectF
        val radius = circle.radius
        rect.left = x - radius
        rect.top = y - radius
        rect.right = x + radius
        rect.bottom = y + radius
        canvas.drawCircle(rect.centerX(), rect.centerY(), circle.radius, paint)
    }

    /**
     * Like f(), rewinds the shared stream, then lets the parsers in f detect the image type using
     * the byte-array pool in d.
     */
    @Throws(IOException::class)
    override fun m(): ImageType {
        val stream = (c as com.bumptech.glide.load.data.h_2).b as RecyclingBufferedStream
        stream.reset()
        return HeaderParserUtils.typeOf(f as ArrayList<*>, stream, d as ByteArrayPool)
    }

    /**
     * Creates eager singletons: snapshots the eager factories of the registry in d, clears that
     * map and resolves each against the root scope of the registry's owner, logging the time in
     * milliseconds, e.g. 2500 microseconds logs 2.5 ms.
     */
    fun n() {
        val logger = f as MessageLogger
        logger.debug("Create eager instances ...")
        val start = TimeSource.Monotonic.markNow()
        val instanceRegistry = d as b_2
        val eagerInstances = instanceRegistry.f as ConcurrentHashMap<Any, SingletonFactory>
        val factories = eagerInstances.values.toTypedArray()
        val instances = arrayListOf(*factories)
        // Because the map is cleared before resolving, a later call does not resolve this batch
        // again, and factories added meanwhile wait for that call.
        eagerInstances.clear()
        val koin = instanceRegistry.c as b_2
        val context = ResolutionContext(
            koin.f as MessageLogger,
            (koin.c as ScopeTable).rootScope,
            InstanceKind::class,
            null,
            null
        )
        for (instance in instances) {
            instance.resolve(context)
        }
        val elapsed = start.elapsedNow()
        logger.debug("Created eager instances in ${elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0} ms")
    }

    /**
     * Creates and registers a scope: an unknown qualifier is first added to the scope definitions,
     * an id already in use throws, and the new scope is linked to the root scope and stored under
     * its id. The qualifier stays registered even when the id check throws.
     */
    fun o(scopeId: String, qualifier: ScopeQualifier, source: Any?): ScopeInstance {
        val registry = c as ScopeTable
        val koin = registry.koin
        (koin.f as MessageLogger).debug("| (+) Scope - id:'$scopeId' q:'$qualifier'")
        val definitions = registry.scopeDefinitions
        val defined = definitions.contains(qualifier)
        val logger = koin.f as MessageLogger
        if (!defined) {
            logger.debug("| Scope '$qualifier' not defined. Creating it ...")
            definitions.add(qualifier)
        }
        val scopes = registry.scopes
        if (scopes.containsKey(scopeId)) {
            throw ScopeAlreadyCreatedException("Scope with id '$scopeId' is already created")
        }
        val scope = ScopeInstance(qualifier, scopeId, false, koin)
        if (source != null) {
            logger.debug("|- Scope source set id:'$scopeId' -> $source")
            scope.sourceValue = source
        }
        scope.linkedScopes.addAll(arrayOf(registry.rootScope))
        scopes.put(scopeId, scope)
        return scope
    }

    /**
     * Load-success callback: when the state bundle has a logger and requesters wait on the group's
     * ad type, a task delivering the result from a provider over the source in f is launched on
     * the default coroutine scope, receiving the requester list as it stands.
     */
    override fun onAdLoaded() {
        val group = c as AdInfoGroup
        Log.d("AdGroupLoadWrapperTAG", "onAdLoaded: loaded ${group.adType}")
        if ((d as StateBundle).logger != null) {
            val adType = group.adType
            val resultProvider = AdGroupResultProvider(8, f as AdGroupSource, group)
            val requesters = AdRequestRegistry.pendingRequests[adType] as List<*>?
            if (requesters != null) {
                CoroutineBuilders.launch(
                    CoroutineBuilders.defaultScope(),
                    null,
                    null,
                    DeliverAdResultTask(requesters, resultProvider, null),
                    3
                )
            }
        }
    }

    /**
     * Dispatches an event through the hit tree: if the root cannot build its cache, nothing is
     * dispatched and false is returned; otherwise every root child gets the main pass, then the
     * final pass, then the root cleans up hits. Returns true when any pass reported a dispatch.
     */
    fun p(event: ChainedEntry, isInBounds: Boolean): Boolean {
        val root = d as HitNodeRoot
        if (!root.buildCache(event.value as LongKeyedArray, c as NodeCoordinates, event, isInBounds)) {
            return false
        }
        val children = root.children
        val mainCount = children.size
        var dispatchedMain = false
        if (mainCount > 0) {
            val content = children.content
            for (i in 0 until mainCount) {
                // The call sits before || so every child is dispatched even after an earlier one
                // returned true.
                dispatchedMain = (content[i] as HitNode).dispatchMainPass(event, isInBounds) || dispatchedMain
            }
        }
        // The size is read again so the final pass covers the child list as it stands after the
        // main pass.
        val finalCount = children.size
        var dispatchedFinal = false
        if (finalCount > 0) {
            val content = children.content
            for (i in 0 until finalCount) {
                dispatchedFinal = (content[i] as HitNode).dispatchFinalPass(event) || dispatchedFinal
            }
        }
        root.cleanUpHits(event)
        return dispatchedFinal || dispatchedMain
    }

    /**
     * Encodes value with the object encoder registered for its exact runtime class, so a subclass
     * without its own entry throws EncodingException; a null value writes nothing.
     */
    @Throws(IOException::class)
    fun q(value: Any?, stream: ByteArrayOutputStream) {
        val valueEncoders = d as HashMap<Any?, Any?>
        val objectEncoders = c as HashMap<Any?, Any?>
        val fallback = f as FallbackEncoder
        val context = StreamEncoderContext(stream, objectEncoders, valueEncoders, fallback)
        if (value != null) {
            val encoder = objectEncoders[value.javaClass] as ObjectEncoder?
            if (encoder == null) {
                throw EncodingException("No encoder for ${value.javaClass}")
            }
            encoder.encode(value, context)
        }
    }

    /**
     * Position of the input created by t(), or -1 before t() has run.
     */
    fun r(): Long {
        val input = f as BufferedExtractorInput?
        return if (input != null) input.position else -1L
    }

    /**
     * Returns the state for tag under the lock on the map in f: a cached value wins; otherwise the
     * root state string for the tag's id is parsed as a long, e.g. "42" gives CardState(42), a
     * non-numeric string throws NumberFormatException, and the result, null when nothing is
     * stored, is cached.
     */
    fun s(tag: CardTag): CardState? {
        val states = f as KeyedArrayMap
        return synchronized(states) {
            var state = states.get(tag) as CardState?
            if (state == null) {
                val cache = c as StateCache
                val cardId = tag.id
                val stored = (cache.rootStates as Map<String, String>)[cardId]
                state = if (stored != null) CardState(stored.toLong()) else null
                states.put(tag, state)
            }
            state
        }
    }

    /**
     * Opens an input over reader from position for length and keeps it in f; once an extractor is
     * chosen, later calls only replace the input. Otherwise one extractor from the supplier in c
     * is used without sniffing, several are sniffed in order and the first to accept wins, and the
     * winner is initialised with output.
     */
    fun t(reader: DataReader, uri: Uri, map: Map<*, *>, position: Long, length: Long, output: ExtractorOutputTarget) {
        val input = BufferedExtractorInput(reader, position, length)
        f = input
        if (d != null) {
            return
        }
        val extractors = (c as ExtractorSupplier).createExtractors(uri, map)
        val count = extractors.size
        ListUtilities.checkNonnegative(count, "expectedSize")
        val failures = TrackSelectionBuilder(count)
        if (extractors.size != 1) {
            for (i in extractors.indices) {
                val extractor = extractors[i]
                // Sniffing may only peek: after each attempt the read position must still equal
                // the start unless an extractor was chosen, and the peek position is reset so the
                // next extractor sees the data from the start.
                val positionKept = try {
                    if (extractor.sniff(input)) {
                        d = extractor
                        input.peekPosition = 0
                        break
                    }
                    failures.addAll(extractor.sniffFailureDetails())
                    d != null || input.position == position
                } catch (e: EOFException) {
                    // End of input while sniffing counts as no match and moves on to the next
                    // extractor.
                    d != null || input.position == position
                } catch (e: Throwable) {
                    // Any other error still checks the position and resets the peek before being
                    // rethrown.
                    StateChecks.checkState(d != null || input.position == position)
                    input.peekPosition = 0
                    throw e
                }
                StateChecks.checkState(positionKept)
                input.peekPosition = 0
            }
            // With no match, the exception lists every extractor name joined by ", " together with
            // the collected sniff failures.
            if (d == null) {
                val joiner = com.smaato.sdk.core.remoteconfig.global.e_2(", ")
                val names = ListUtilities.transform(ImmutableListFactory.fromArray(extractors), ExtractorNameFunction(0)).iterator()
                val builder = StringBuilder()
                joiner.g(builder, names)
                val message = "None of the available extractors ($builder) could read the stream."
                val sniffFailures = failures.build()
                val exception = UnrecognizedInputFormatException(message, uri, sniffFailures as List<SniffFailure>)
                ImmutableListFactory.fromCollection(sniffFailures)
                throw exception
            }
        } else {
            d = extractors[0]
        }
        (d as ContainerExtractor).init(output)
    }

    /**
     * Kind 12 prints the class name and the values chained after the head entry, e.g. Foo{1, [2,
     * 3]}: an array value goes through deepToString with its outer brackets cut, so an IntArray of
     * 2 and 3 prints as [2, 3], and a null value prints as null.
     */
    override fun toString(): String {
        return when (b) {
            12 -> {
                val builder = StringBuilder(32)
                builder.append(c as String).append('{')
                var entry = (d as ChainedEntry).next as ChainedEntry?
                var separator = ""
                while (entry != null) {
                    val value = entry.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.next as ChainedEntry?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Loads modules into the registry in d: gathers them and all they include, registers each
     * mapping, throwing on a duplicate key unless allowOverride is set (then it logs a warning),
     * files eager factories, adds the modules' scope definitions to the scope table in c, and
     * finally creates eager instances if asked.
     */
    fun u(allowOverride: Boolean, createEagerInstances: Boolean, modules: List<*>) {
        // Collect the modules and everything they include, each once
        val visitedModules = LinkedHashSet<ModuleDefinition>()
        // Reversing the list and taking from the end visits modules in the given order, depth
        // first: [A, B] with A including C visits A, C, B.
        val workList = ArrayDeque(modules.asReversed())
        while (!workList.isEmpty()) {
            val module = workList.removeLast() as ModuleDefinition
            if (!visitedModules.add(module)) {
                continue
            }
            for (included in module.includedModules) {
                if (!visitedModules.contains(included)) {
                    workList.addLast(included)
                }
            }
        }

        val instanceRegistry = d as b_2
        for (module in visitedModules) {
            for (entry in module.mappings.entries) {
                val key = entry.key
                val definition = entry.value
                val mappings = instanceRegistry.d as ConcurrentHashMap<String, DefinitionFactory>
                val existing = mappings[key]
                val koin = instanceRegistry.c as b_2
                if (existing != null) {
                    if (!allowOverride) {
                        throw DefinitionOverrideException("Already existing definition for ${definition.definition} at $key")
                    }
                    val logger = koin.f as MessageLogger
                    val message = com.mbridge.msdk.advanced.manager.e_2.o("(+) override index '", key, "' -> '")
                        .append(definition.definition).append('\'').toString()
                    logger.log(LogLevel.WARNING, message)
                }
                (koin.f as MessageLogger)
                    .debug(com.mbridge.msdk.advanced.manager.e_2.o("(+) index '", key, "' -> '").append(definition.definition)
                        .append('\'').toString())
                mappings.put(key, definition)
            }
            val eagerIterator = module.eagerInstances.iterator()
            while (eagerIterator.hasNext()) {
                // The key is the definition's hash code, so two definitions with equal hash codes
                // leave only the later factory.
                val factory: DefinitionFactory = eagerIterator.next()
                (instanceRegistry.f as ConcurrentHashMap<Any, Any>).put(factory.definition.hashCode(), factory)
            }
        }
        val scopeTable = c as ScopeTable
        val iterator = visitedModules.iterator()
        while (iterator.hasNext()) {
            val scopes = iterator.next().scopes
            scopeTable.scopeDefinitions.addAll(scopes)
        }
        // Eager creation runs after every mapping and scope definition of this call is in place,
        // so resolution sees all of them.
        if (createEagerInstances) {
            n()
        }
    }

    /**
     * Posts a dispatch of event to the front of the queue of the handler in d, first running any
     * previously posted dispatch synchronously, so the earlier event is handled before the new one
     * is queued.
     */
    fun v(event: androidx.lifecycle.v_2) {
        val pending = f as DispatchRunnable?
        if (pending != null) {
            pending.run()
        }
        val new = DispatchRunnable(c as androidx.lifecycle.G_2, event)
        f = new
        (d as Handler).postAtFrontOfQueue(new)
    }

    /**
     * Returns an instance to the pool in f: marks a Poolable released, resets it with the action
     * in d and returns whether the pool accepted it.
     */
    fun x(instance: Any?): Boolean {
        if (instance is Poolable) {
            instance.verifier().released = true
        }
        (d as ResetAction).reset(instance)
        return (f as ObjectPool).release(instance)
    }

    /**
     * Renders only on API 33 and higher, where the constructor created a renderer; below that c is
     * null and nothing happens.
     */
    fun y(enabled: Boolean) {
        val renderer = c as HighlightRenderer?
        renderer?.render(d as HighlightSpec, f as View, enabled)
    }

    /**
     * Stores a new state id for tag, keeping the old state's children if any, writes it to the
     * temporary cache under path "/" and, unless temporary, to the persistent root states; the
     * invalid tag is ignored. Calling s() inside the same lock works because monitors are
     * reentrant.
     */
    fun z(tag: CardTag, stateId: Long, temporary: Boolean) {
        if (CardTag.INVALID != tag) {
            synchronized(f as KeyedArrayMap) {
                val state = s(tag)
                (f as KeyedArrayMap).put(tag, if (state == null) CardState(stateId) else CardState(stateId, state.childStates))
                val temporaryCache = d as TemporaryStateCache
                val cardId = tag.id
                val stateText = stateId.toString()
                temporaryCache.put(cardId, "/", stateText)
                if (!temporary) {
                    val cache = c as StateCache
                    val rootCardId = tag.id
                    val rootState = stateId.toString()
                    (cache.rootStates as MutableMap<String, String>).put(rootCardId, rootState)
                }
            }
        }
    }

    /**
     * Kind 28: app info and dispatcher, plus the host name in f that the companion d() uses as the
     * URL authority.
     */
    constructor(appInfo: AppDescriptor, blockingDispatcher: CoroutineContext) {
        b = 28
        c = appInfo
        d = blockingDispatcher
        f = "firebase-settings.crashlytics.com"
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        b = kind
        c = first
        d = second
        f = third
    }

    /**
     * Kind 17: the paint and rect are created once and reused by c() and l() on every draw.
     */
    constructor(params: IndicatorStyle) {
        b = 17
        c = params
        d = Paint()
        f = RectF()
    }

    /**
     * Kind 24: persistent and temporary caches plus the in-memory map that s() and z() lock on.
     */
    constructor(cache: StateCache, temporaryCache: TemporaryStateCache) {
        b = 24
        c = cache
        d = temporaryCache
        f = KeyedArrayMap(0)
    }

    constructor(divActionBinder: androidx.appcompat.widget.w_2, errorCollectors: ErrorCollectors) {
        b = 25
        c = divActionBinder
        d = errorCollectors
        f = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
    }

    /**
     * Kind 19: d is a Handler on the current thread's looper, which v() posts to; building it on a
     * thread without a looper throws.
     */
    constructor(provider: H_2) {
        b = 19
        c = androidx.lifecycle.G_2(provider)
        d = Handler()
    }

    /**
     * Kinds 7, 9, 13 and 29 fill the slots as below; any other kind gets an entry list, a null d
     * and an animator listener, as i() expects.
     */
    constructor(kind: Int) {
        b = kind
        when (kind) {
            7 -> {
                c = EntryHolder(LeadingEntry.INSTANCE)
                d = EntryHolder(MiddleEntry.INSTANCE)
                EntryHolder(TrailingEntry.INSTANCE)
                f = EntryHolder(ClosingEntry.INSTANCE)
            }
            // Kind 9: a scope table and a kind-15 registry that both refer back to this instance,
            // plus the logger used by u(), n() and o().
            9 -> {
                c = ScopeTable(this)
                d = b_2(this)
                ConcurrentHashMap<Any, Any>()
                HashMap<Any, Any>()
                f = MessageLogger(12)
            }
            13 -> {
                c = StateBundle(11)
                d = HolderCallback(this)
                val mainLooper = Looper.getMainLooper()
                f = Handler(mainLooper)
            }
            29 -> {
                c = WeakHashMap<Any, Any>()
                d = WeakHashMap<Any, Any>()
                f = WeakHashMap<Any, Any>()
            }
            else -> {
                c = ArrayList<Any>()
                d = null
                f = AnimatorCallbackListener(this, 0)
            }
        }
    }

    /**
     * Kind 15 registry: c is its owner, d maps keys to definitions and f holds eager factories;
     * u() fills both maps and n() drains f.
     */
    constructor(koin: b_2) {
        b = 15
        c = koin
        d = ConcurrentHashMap<Any, Any>()
        f = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 11: the hit-node root and a long-keyed table initialised from a requested size of 10,
     * used by h() and p().
     */
    constructor(coordinates: NodeCoordinates) {
        b = 11
        c = coordinates
        d = HitNodeRoot()
        val table = LongObjectTable()
        table.metadata = ScatterTables.EMPTY_GROUP
        table.keys = LongArrays.EMPTY
        table.values = ObjectArrays.EMPTY
        table.initializeStorage(ScatterTables.unloadedCapacity(10))
        f = table
    }

    /**
     * Kind 4: the API 34 renderer on 34 and up, the base renderer on 33, none below.
     */
    constructor(spec: HighlightSpec, view: View) {
        b = 4
        val sdk = Build.VERSION.SDK_INT
        c = if (sdk >= 34) HighlightRendererApi34() else if (sdk >= 33) HighlightRenderer() else null
        d = spec
        f = view
    }

    /**
     * Kind 8: only the supplier is set; d and f stay null until t() runs.
     */
    constructor(factory: ExtractorSupplier) {
        b = 8
        c = factory
    }

    /**
     * Kind 2: f is a mutable copy of the restored map, or an empty map when nothing was restored,
     * and d starts empty.
     */
    constructor(restored: LinkedHashMap<*, *>?, callback: RestoreCallback) {
        b = 2
        c = callback
        f = restored?.toMutableMap() ?: LinkedHashMap<Any?, Any?>()
        d = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 27: the chain is the given stages followed by a silence trimmer and a speed stage at
     * speed and pitch 1.0; two stages give four entries, the trimmer at index 2 and the speed
     * stage at 3.
     */
    constructor(stages: Array<AudioStage>) {
        b = 27
        val trimmer = SilenceTrimmer()
        val speedStage = SpeedPitchStage()
        speedStage.speed = 1.0f
        speedStage.pitch = 1.0f
        val notSet = StreamFormat.NOT_SET
        speedStage.pendingInputFormat = notSet
        speedStage.pendingOutputFormat = notSet
        speedStage.inputFormat = notSet
        speedStage.outputFormat = notSet
        val emptyBuffer: ByteBuffer = AudioStage.EMPTY_BUFFER
        speedStage.buffer = emptyBuffer
        speedStage.shortBuffer = emptyBuffer.asShortBuffer()
        speedStage.outputBuffer = emptyBuffer
        speedStage.pendingOutputSampleRate = -1
        val chain = arrayOfNulls<AudioStage>(stages.size + 2)
        c = chain
        System.arraycopy(stages, 0, chain, 0, stages.size)
        d = trimmer
        f = speedStage
        chain[stages.size] = trimmer
        chain[stages.size + 1] = speedStage
    }

    /**
     * Kind 20 for k(): a random id, a definition for the worker class name, a tag set starting
     * with that name, and an overwriting input merger.
     */
    constructor(workerClass: Class<*>) {
        b = 20
        f = HashSet<String>()
        c = UUID.randomUUID()
        d = WorkDefinition((c as UUID).toString(), workerClass.name)
        val name = workerClass.name
        (f as HashSet<String>).add(name)
        (d as WorkDefinition).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    constructor(controller: IndicatorController) {
        b = 14
        f = controller
        c = ArrayList<Any>()
        d = ArrayList<Any>()
    }

    /**
     * Kind 12 for toString(): one head entry held in both d and f, and the class name in c.
     */
    constructor(className: String) {
        b = 12
        val head = ChainedEntry(12, false)
        d = head
        f = head
        c = className
    }

    /**
     * Kind 10 for g() and x(): pool, factory and reset action.
     */
    constructor(pool: ObjectPool, factory: InstanceFactory, resetter: ResetAction) {
        b = 10
        f = pool
        c = factory
        d = resetter
    }

    /**
     * Kind 3 for the stream readers: pool and parser list are checked non-null before c is built
     * from the stream and pool.
     */
    constructor(stream: PassthroughInputStream, parsers: ArrayList<*>, byteArrayPool: ByteArrayPool) {
        b = 3
        ArgumentChecks.requireNonNull(byteArrayPool, "Argument must not be null")
        d = byteArrayPool
        ArgumentChecks.requireNonNull(parsers, "Argument must not be null")
        f = parsers
        c = com.bumptech.glide.load.data.h_2(stream, byteArrayPool)
    }

    /**
     * Kind 23: d is the calling thread's Choreographer and f a frame callback adapter that refers
     * back to this instance.
     */
    constructor(monitor: FrameMonitor) {
        b = 23
        c = monitor
        d = Choreographer.getInstance()
        f = FrameCallbackAdapter(this)
    }

    companion object {
        /**
         * Builds an https URL with the host in f as authority, fixed path segments, the app id
         * from c and a settings segment, plus build and display versions as query parameters;
         * throws MalformedURLException if the text is not a valid URL.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun d(holder: b_2): URL {
            val builder = Uri.Builder()
                .scheme("https")
                .authority(holder.f as String)
                .appendPath("spi")
                .appendPath("v2")
                .appendPath("platforms")
                .appendPath("android")
                .appendPath("gmp")
            val appInfo = holder.c as AppDescriptor
            builder.appendPath(appInfo.appId).appendPath("settings")
            val details = appInfo.androidDetails
            builder.appendQueryParameter("build_version", details.buildVersion)
                .appendQueryParameter("display_version", details.displayVersion)
            return URL(builder.build().toString())
        }

        /**
         * Throws UnsupportedClassVersionError on API 29 and higher and returns without effect
         * below that.
         */
        @JvmStatic
        fun w() {
            if (Build.VERSION.SDK_INT >= 29) {
                throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
            }
        }
    }
}
