/*
 * Routes calls from many unrelated callback, provider and stream interfaces to one delegate object
 * held in target, which each method casts to the type it expects. A constructor sets the mode and
 * target pair, so the constructor chosen decides which methods can work on that instance; calling
 * a method whose expected type does not match target fails with a ClassCastException. Only get,
 * onNavigationItemSelected, onPanelChanged and the Int-only constructor read mode to choose a
 * branch; every other method just casts target. The private top-level helpers at the end use
 * reflection to read, write and invoke members of BottomAppBar for the insets handler.
 */
package app.ui2

import analytics.EventLogger
import android.animation.Animator
import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.p_2
import animation.CompositionFactory
import animation.ParseResult
import backend.BackendContextFactory
import captions.CueTrack
import clock.TimeSource
import collection.ArrayMapStore
import java.io.EOFException
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.itextpdf.text.ExceptionConverter
import connection.ConnectionPool
import evaluation.FunctionLookup
import factory.InstanceFactory
import fetch.UrlFetcher
import fonts.FontApplyCallback
import framemetrics.FrameMetricsTracker
import functions.EvaluableFunction
import functions.FunctionProvider
import grant.GrantDialogListener
import imageheader.ByteReader
import inject.ProvisionChecks
import inputcontent.PlatformContentInfo
import insets.WindowInsetsData
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.channels.FileChannel
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import javax.inject.Provider
import listeners.ContentListener
import logging.Logger
import menu.MenuCallback
import menu.MenuModel
import module.AppModule
import netutil.Util
import pdf.IndirectReference
import pdf.PageReferences
import pdf.PdfDictionaryObject
import pdf.PdfDocumentReader
import pdf.PdfKeys
import pdfparser.ContentOperator
import pdfparser.ContentStreamProcessor
import profile.ProfileFacade
import support.ContentBytes
import support.ToolbarBar
import androidx.appcompat.view.WindowCallbackWrapper
import tasks.TaskRunner
import template.Template
import templatesource.TemplateProvider
import text.Strings
import textview.TextViewHelper
import timing.ClockSource
import util.Checks
import video.FrameListener
import video.RenderedFrameTask
import video.VideoRenderer
import viewutil.ContextHolder
import viewutil.InitialPadding
import viewutil.InsetsListener
import viewutil.TextLayoutHelper

/**
 * Open, so it can be subclassed; each instance plays one role, fixed by the constructor used.
 */
open class ProxyAdapter : CueTrack,
    ByteReader,
    MenuCallback,
    GrantDialogListener,
    FontApplyCallback,
    FrameListener,
    Provider<Any?>,
    FunctionProvider,
    InstanceFactory,
    p_2,
    ObjectConstructor<Any?>,
    TemplateProvider,
    InsetsListener,
    FunctionLookup,
    org.chromium.net.d_2
{
    // Fixed at construction. The dedicated constructors set 0 for the network cache, 10 for
    // content info, 12 for a function provider and 23 for a text view; the branching methods
    // compare it against 3, 9 and 21.
    @JvmField
    val mode: Int

    // Public and mutable, so it may be replaced after construction; every delegating method casts
    // it again on each call.
    @JvmField
    var target: Any? = null

    // Sets only mode; target stays null until assigned, so a delegating call made before that
    // fails on the non-null cast.
    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    private fun consumeMenu(menu: MenuModel?) {
    }

    @Throws(IOException::class)
    override fun a(): FileChannel {
        // On success, the descriptor's ownership passes to the auto-close stream, and closing that
        // stream also closes the descriptor.
        val pfd = target as ParcelFileDescriptor
        // ParcelFileDescriptor.statSize is -1 when the descriptor is not a regular file, for
        // example a pipe or socket; the descriptor is closed before throwing, so it is not left
        // open.
        if (pfd.statSize == -1L)
        {
            pfd.close()
            throw IllegalArgumentException("Not a file: $pfd")
        }
        val fis = ParcelFileDescriptor.AutoCloseInputStream(pfd)
        return fis.channel
    }

    // Evicts every connection that has no active calls. For example, in a pool of three where one
    // connection carries a call, two are removed and their sockets closed, one stays, and the
    // cleanup queue keeps running.
    fun closeConnections() {
        val connectionPool = target as ConnectionPool
        val i = connectionPool.connections.iterator()
        while (i.hasNext()) {
            val connection = i.next()
            var socketToClose: java.net.Socket? = null
            // The emptiness check and the noNewExchanges flag are set together under the
            // connection's lock, so no call can be attached between them.
            synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    // Removing through the iterator keeps the iteration valid while the collection
                    // changes.
                    i.remove()
                    connection.noNewExchanges = true
                    socketToClose = connection.socket
                }
            }
            // The socket is closed after the synchronized block, so the close happens without
            // holding the connection's monitor.
            if (socketToClose != null) {
                Util.closeQuietly(socketToClose as java.net.Socket?)
            }
        }
        // Scheduled cleanup is cancelled only when no connection remains at all.
        if (connectionPool.connections.isEmpty()) {
            connectionPool.cleanupQueue.cancelAll()
        }
    }

    // Picks a decoder from the content type or the URL suffix; a null content type is treated as
    // JSON. When fileExtension is non-null, the body is first written to a temporary cache file,
    // parsed from that file with cacheKey, and then promoted to the final name. Otherwise it is
    // parsed straight from the given stream with a null key.
    @Throws(IOException::class)
    fun parseComposition(
        context: Context?,
        cacheKey: String,
        `is`: InputStream,
        contentType: String?,
        fileExtension: String?,
    ): ParseResult
    {
        val localContentType = contentType ?: "application/json"
        var returnVal: ParseResult
        val fileType: CacheFileType
        // Zip wins over gzip because it is tested first. The suffix test ignores the query string:
        // for "a/b.lottie?x=1", splitting on "?" gives "a/b.lottie", which ends with ".lottie" and
        // selects zip.
        if (localContentType.contains("application/zip") || localContentType.contains("application/x-zip") || localContentType.contains(
                "application/x-zip-compressed") || cacheKey.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".lottie")
        )
        {
            var inputStream: ZipInputStream
            Logger.trace()
            fileType = CacheFileType.ZIP
            if (fileExtension != null)
            {
                // The parse reads from the written file rather than from the original stream.
                val file: File = (target as NetworkCache).writeTempCacheFile(cacheKey, `is`, fileType)
                inputStream = ZipInputStream(FileInputStream(file))
                returnVal = CompositionFactory.fromZipInputStream(context, inputStream, cacheKey)
            } else
            {
                inputStream = ZipInputStream(`is`)
                returnVal = CompositionFactory.fromZipInputStream(context, inputStream, null)
            }
        } else if (localContentType.contains("application/gzip") || localContentType.contains("application/x-gzip") || cacheKey.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].endsWith(".tgs"))
        {
            var gzipInputStream: GZIPInputStream
            Logger.trace()
            fileType = CacheFileType.GZIP
            if (fileExtension != null)
            {
                val file: File = (target as NetworkCache).writeTempCacheFile(cacheKey, `is`, fileType)
                gzipInputStream = GZIPInputStream(FileInputStream(file))
                returnVal = CompositionFactory.fromJsonInputStream(gzipInputStream, cacheKey)
            } else
            {
                gzipInputStream = GZIPInputStream(`is`)
                returnVal = CompositionFactory.fromJsonInputStream(gzipInputStream, null)
            }
        } else
        {
            Logger.trace()
            fileType = CacheFileType.JSON
            if (fileExtension != null)
            {
                val file: File = (target as NetworkCache).writeTempCacheFile(cacheKey, `is`, fileType)
                val fileInputStream = FileInputStream(file.absolutePath)
                returnVal = CompositionFactory.fromJsonInputStream(fileInputStream, cacheKey)
            } else
            {
                returnVal = CompositionFactory.fromJsonInputStream(`is`, null)
            }
        }
        // Only a parse that produced a value is promoted, so a failed parse leaves the file under
        // its temporary name.
        if (fileExtension != null && returnVal.value != null)
        {
            val extension: String = NetworkCache.filenameForUrl(cacheKey, fileType, true)
            val tempFile = File((target as NetworkCache).parentDir(), extension)
            // replace strips every ".temp" occurrence in the absolute path, not only a trailing
            // one.
            val cacheFile = File(tempFile.absolutePath.replace(".temp", ""))
            val renamed = tempFile.renameTo(cacheFile)
            cacheFile.toString()
            Logger.trace()
            // A failed rename is only logged; the parsed result is still returned.
            if (!renamed)
            {
                Logger.warning("Unable to rename cache file ${tempFile.absolutePath} to ${cacheFile.absolutePath}.")
            }
        }
        return returnVal
    }

    // Allocates an instance of the Class held in target without running any constructor; any
    // failure is rethrown as a RuntimeException that carries the cause and a hint about
    // registering an instance creator.
    override fun construct(): Any? {
        val clazz = target as Class<*>
        return try {
            UnsafeAllocator.INSTANCE.newInstance(clazz)
        } catch (e: Exception) {
            throw RuntimeException(
                Strings.concat(
                    clazz,
                    "Unable to create instance of ",
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."
                ),
                e
            )
        }
    }

    // Records the deny click through the dialog's own logEvent.
    override fun reportVoiceChatDenied() {
        (target as VoiceChatPermissionDialog).logEvent("voice_chat_grant_deny_click")
    }

    override fun invokeNamedFunction(
        name: String,
        args: ArrayList<*>
    ): EvaluableFunction {
        return (target as FunctionProvider).invokeNamedFunction(name, args)
    }

    // Setting the same typeface again skips the recalculation, because setTypefaceIfChanged
    // reports whether anything changed.
    override fun applyTypeface(tf: Typeface?) {
        val mView = target as TextLayoutHelper
        if (mView.setTypefaceIfChanged(tf)) {
            mView.recalculate(false)
        }
    }

    // A missing key yields null; a stored value of another type fails the cast.
    override operator fun get(templateId: String): Template?
    {
        return (target as ArrayMapStore<*, *>).get(templateId) as Template?
    }

    // Ignores the requested time and returns the same list for every position.
    override fun getCues(getCuesTimeUs: Long): List<*>? {
        return target as List<*>?
    }

    // With getEventTimeCount returning 1 and getNextEventTimeIndex returning -1, the track exposes
    // a single event at time 0 and never a later one. For example, getNextEventTimeIndex(5000)
    // gives -1.
    override fun getEventTime(index: Int):Long
    {
        return 0L
    }

    override fun getEventTimeCount(): Int
    {
        return 1
    }

    override fun getNextEventTimeIndex(currentPositionMs: Long): Int
    {
        return -1
    }

    // Loops because InputStream.read may return fewer bytes than asked. With byteCount 4 and 3
    // bytes left, it reads 3, then gets -1 and returns 3. With byteCount 0, the loop is skipped
    // and 0 is returned without an exception. Bytes are always written from index 0 of buffer.
    @Throws(IOException::class)
    override fun read(byteCount: Int, buffer: ByteArray): Int {
        var offset = 0
        var lastRead = 0
        while (offset < byteCount) {
            lastRead = (target as InputStream).read(buffer, offset, byteCount - offset)
            if (lastRead == -1) {
                break
            }
            offset += lastRead
        }
        // Nothing could be read before the stream ended
        if (offset == 0 && lastRead == -1) {
            throw EOFException()
        }
        return offset
    }

    override fun invokeNamedTask(
        name: String,
        args: ArrayList<*>
    ): EvaluableFunction {
        return (target as FunctionProvider).invokeNamedTask(name, args)
    }

    override fun onNavigationItemSelected(menu: MenuModel?,
        item: MenuItem?
    ): Boolean
    {
        // Every branch returns false; mode 3 only casts target to NavigationBarView first, which
        // throws if target is something else.
        when (mode)
        {
            3 ->
            {
                target as NavigationBarView
                return false
            }
            else ->
            {
                return false
            }
        }
    }

    override
    fun onAdShown()
    {
        // The dispatcher handler is read each time; if it is null, no frame event is posted, but
        // firstFrameReported is still set.
        val player = target as VideoRenderer
        Checks.requireState(player.displaySurface)
        val currentSurface = player.displaySurface
        val surfaceListener = player.eventDispatcher
        val handler = surfaceListener.handler
        if (handler != null)
        {
            // elapsedRealtime is a monotonic clock, so the timestamp is unaffected by wall-clock
            // changes.
            val eventTimeMs = SystemClock.elapsedRealtime()
            handler.post(RenderedFrameTask(surfaceListener, currentSurface, eventTimeMs, 0))
        }
        player.firstFrameReported = true
    }

    // Big-endian: the first byte is the high one. Bytes 0x01 then 0x02 give (1 shl 8) or 2 = 258;
    // readByte never returns a negative value, so no sign bits leak in.
    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        val high = readByte().toInt()
        return (high shl 8) or (readByte().toInt())
    }

    // Copies each inset into BottomAppBar only when its padding flag is set. A bottom change is
    // stored without a relayout; a changed left or right inset triggers one. For example,
    // leftInset 0 and an incoming left inset of 24 set updatedFab, which cancels the animators and
    // repositions the cutout and menu. The incoming insets are returned unchanged.
    override fun onApplyWindowInsets(view2: View?, insets: WindowInsetsData, relativePadding: InitialPadding?): WindowInsetsData {

        val bar = target as BottomAppBar
        if (getHidden(BottomAppBar::class.java, bar, "paddingBottomSystemWindowInsets") as Boolean)
        {
            setHidden(BottomAppBar::class.java, bar, "bottomInset", insets.insetBottom())
        }
        var updatedFab = false
        val m0 = getHidden(BottomAppBar::class.java, bar, "paddingLeftSystemWindowInsets") as Boolean
        if (m0)
        {
            // The comparison must read the old value before setHidden overwrites it; otherwise it
            // would always be false.
            val localSafe = getHidden(BottomAppBar::class.java, bar, "leftInset") as Int != insets.insetLeft()
            setHidden(BottomAppBar::class.java, bar, "leftInset", insets.insetLeft())
            updatedFab = localSafe
        }
        var updatedCutout = false
        val n0 = getHidden(BottomAppBar::class.java, bar, "paddingRightSystemWindowInsets") as Boolean
        if (n0)
        {
            val localSafe = getHidden(BottomAppBar::class.java, bar, "rightInset") as Int != insets.insetRight()
            setHidden(BottomAppBar::class.java, bar, "rightInset", insets.insetRight())
            updatedCutout = localSafe
        }
        if (updatedFab || updatedCutout)
        {
            // The menu and mode animators are cancelled before the cutout and the menu position
            // are set again.
            (getHidden(BottomAppBar::class.java, bar, "menuAnimator") as Animator?)?.cancel()
            (getHidden(BottomAppBar::class.java, bar, "modeAnimator") as Animator?)?.cancel()
            // Both calls go through callHidden, which invokes only no-argument declared methods;
            // the cutout is set before the menu position.
            callHidden(BottomAppBar::class.java, bar, "setCutoutStateAndTranslateFab")
            callHidden(BottomAppBar::class.java, bar, "setActionMenuViewPosition")
        }
        return insets
    }

    override fun onPanelChanged(menu: MenuModel?) {
        // Mode 3 does nothing. Any other mode toggles the toolbar menu: if the menu is showing,
        // the callback is told the panel closed; otherwise the panel is prepared first and
        // reported opened only when preparation succeeds.
        when (mode) {
            3 
            -> {
            }
            else -> {
        val appCompatCallback = target as ToolbarBar
        val menuShowing = appCompatCallback.decorToolbar.toolbar.isMenuShowing()
        val originalCallback: WindowCallbackWrapper = appCompatCallback.windowCallback
        if (menuShowing) {
            // menu must be non-null in this branch; the !! throws a NullPointerException
            // otherwise.
            originalCallback.onPanelClosed(108, menu!!)
            return
        }
        val prepared = originalCallback.onPreparePanel(0, null, menu!!)
        if (prepared) {
            originalCallback.onMenuOpened(108, menu!!)
        }
            }
        }
    }

    // Logs the allow click, then opens the system app-details settings screen for a fixed package
    // name.
    override fun onVoiceChatAllowed() {
        val dialog = target as VoiceChatPermissionDialog
        EventLogger.log("voice_chat_grant_allow_click")
        try {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", "com.ai.languagetranslator", null)
            intent.flags = 32768
            // Launches only when some activity resolves the intent, so a device without that
            // screen launches nothing; any exception in this block is swallowed.
            if (intent.resolveActivity(dialog.hostContext().packageManager) != null) {
                dialog.settingsLauncher.launch(intent)
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun onAdHidden() {
        val player = target as VideoRenderer
        // Passes the fixed arguments 0 and 1 to countDroppedBuffers.
        player.countDroppedBuffers(0, 1)
    }

    // InputStream.read returns 0..255 or -1. The -1 end marker becomes an EOFException, so callers
    // only ever see values from 0 to 255.
    @Throws(IOException::class)
    override fun readByte(): Short {
        val ch = (target as java.io.InputStream).read()
        if (ch == -1) throw EOFException()
        return java.lang.Short.valueOf(ch.toShort())
    }

    // pageNumber is 1-based, so page 1 maps to index 0. The page is looked up twice, once for its
    // resources and once for its content bytes, and both lookups use the same index logic.
    @Throws(IOException::class)
    fun processContent(pageNumber: Int, listener: ContentListener?) {
        val operators = HashMap<String, ContentOperator>()
        val reader = target as PdfDocumentReader
        val pageRefs: PageReferences = reader.pageRefs
        val pageIndex = pageNumber - 1
        // Look up the page reference; any failure is wrapped in ExceptionConverter
        val pageReference: IndirectReference? = try {
            // A negative index, or one past the end of an eagerly loaded reference list, gives a
            // null reference.
            if (pageIndex < 0) {
                null
            } else if (pageRefs.references != null && pageIndex >= (pageRefs.references as ArrayList<*>).size) {
                null
            } else if (pageRefs.references != null) {
                (pageRefs.references as ArrayList<*>)[pageIndex] as IndirectReference?
            } else {
                // When there is no reference list, pages load lazily; an object number of 0 means
                // the page has not been read yet.
                val objectNumber = pageRefs.pageNumbers.get(pageIndex)
                val owner = pageRefs.reader
                if (objectNumber == 0) {
                    // The first read of a page stores its object number in pageNumbers, so later
                    // lookups build the reference directly.
                    val reference = pageRefs.readSinglePage(pageIndex)
                    // lastPageRead keeps this index only when lastXrefPartial is not -1;
                    // lastXrefPartial is then reset to -1 either way.
                    if (owner.lastXrefPartial == -1) {
                        pageRefs.lastPageRead = -1
                    } else {
                        pageRefs.lastPageRead = pageIndex
                    }
                    owner.lastXrefPartial = -1
                    pageRefs.pageNumbers.put(pageIndex, reference.number)
                    reference
                } else {
                    // Reusing a cached number for a page other than the last one read clears
                    // lastPageRead; the reference is rebuilt with generation 0.
                    if (pageRefs.lastPageRead != pageIndex) {
                        pageRefs.lastPageRead = -1
                    }
                    IndirectReference(owner, objectNumber, 0)
                }
            }
        } catch (e: Exception) {
            // Any failure in the lookup, including an IOException, is rethrown wrapped in
            // ExceptionConverter.
            throw ExceptionConverter(e)
        }
        val page = PdfDocumentReader.resolve(pageReference) as PdfDictionaryObject
        val resources = page.getAsDictionary(PdfKeys.RESOURCES)
        val processor = ContentStreamProcessor(listener)
        // The operator map is filled only in this method and starts empty, so this loop registers
        // nothing before processing.
        for ((key, value) in operators) {
            processor.registerOperator(key, value)
        }
        val contentPageRefs: PageReferences = reader.pageRefs
        // Same lookup again for the page whose content bytes are read
        val contentPageReference: IndirectReference? = try {
            if (pageIndex < 0) {
                null
            } else if (contentPageRefs.references != null && pageIndex >= (contentPageRefs.references as ArrayList<*>).size) {
                null
            } else if (contentPageRefs.references != null) {
                (contentPageRefs.references as ArrayList<*>)[pageIndex] as IndirectReference?
            } else {
                val objectNumber = contentPageRefs.pageNumbers.get(pageIndex)
                val owner = contentPageRefs.reader
                if (objectNumber == 0) {
                    val reference = contentPageRefs.readSinglePage(pageIndex)
                    if (owner.lastXrefPartial == -1) {
                        contentPageRefs.lastPageRead = -1
                    } else {
                        contentPageRefs.lastPageRead = pageIndex
                    }
                    owner.lastXrefPartial = -1
                    contentPageRefs.pageNumbers.put(pageIndex, reference.number)
                    reference
                } else {
                    if (contentPageRefs.lastPageRead != pageIndex) {
                        contentPageRefs.lastPageRead = -1
                    }
                    IndirectReference(owner, objectNumber, 0)
                }
            }
        } catch (e: Exception) {
            throw ExceptionConverter(e)
        }
        val contentPage = PdfDocumentReader.resolve(contentPageReference) as PdfDictionaryObject
        // A page without a CONTENTS entry is processed as an empty byte array, so the processor
        // still runs with the page's resources.
        val contentObject = contentPage.get(PdfKeys.CONTENTS)
        processor.processContent(
            if (contentObject == null) ByteArray(0) else ContentBytes.fromContentObject(contentObject),
            resources
        )
    }

    @Throws(IOException::class)
    override fun skip(byteCount: Long): Long
    {
        // A negative count skips nothing and returns 0.
        if (byteCount < 0)
        {
            return 0
        }

        var remaining = byteCount
        while (remaining > 0)
        {
            val input = target as java.io.InputStream
            // InputStream.skip may return 0 even before the end of the stream, so a single read
            // probes whether a byte remains. With byteCount 10 and 6 bytes left, skip returns 6,
            // then 0, the probe read returns -1, and the method returns 10 - 4 = 6.
            val skipped = input.skip(remaining)

            if (skipped > 0)
            {
                remaining -= skipped
            } else if (input.read() != -1)
            {
                remaining--
            } else
            {
                // End of file reached
                break
            }
        }

        return (byteCount - remaining)
    }

    // Drops the first weak reference whose referent is this exact activity; cleared references are
    // left in the list.
    fun removeFrameMetricsListener(activity: Activity) {
        val tracker = target as FrameMetricsTracker
        val i = (tracker.activities as ArrayList<*>).iterator()
        while (i.hasNext()) {
            val next: WeakReference<*> = i.next() as WeakReference<*>
            if (next.get() === activity) {
                (tracker.activities as ArrayList<Any?>).remove(next)
                // Stops right after removing through the list, so the iterator is never advanced
                // past that structural change.
                break
            }
        }
        // Runs even when no matching entry was found.
        activity.window.removeOnFrameMetricsAvailableListener(tracker.listener)
    }

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    override
    fun get(): Any?
    {
        // Mode 9 returns the module's profile facade after passing it through requireProvided. Any
        // other mode builds a new BackendContextFactory from the holder's context on each call,
        // without caching.
        return when(mode)
        {
            9 ->
            {
                val profileFacade = (target as AppModule).profileFacade as ProfileFacade
                ProvisionChecks.requireProvided(profileFacade)
                profileFacade
            }
            else ->
            {
                val context = (target as ContextHolder).context
                BackendContextFactory(context,  ClockSource(20),  TimeSource(20))
            }
        }
    }

    constructor(provider: FunctionProvider) {
        mode = 12
        target = provider
    }

    constructor(cache: NetworkCache, fetcher: UrlFetcher?) {
        mode = 0
        target = cache
    }

    // Stores a TextViewHelper wrapping the view rather than the view itself.
    constructor(view: TextView?) {
        mode = 23
        target = TextViewHelper(view)
    }

    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        mode = 10
        // API level 25 and above use PlatformContentInfo; older levels fall back to
        // ContentListener with the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            target = PlatformContentInfo(contentUri, description, linkUri)
        } else {
            target = ContentListener(contentUri, description, linkUri, 10)
        }
    }

    // Mode 21 creates a connection pool on the shared TaskRunner, measured in minutes, for use
    // with closeConnections. Every other mode creates a FrameMetricsTracker for use with
    // removeFrameMetricsListener.
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            21 -> {
                val unit = TimeUnit.MINUTES
                target = ConnectionPool(TaskRunner.INSTANCE, unit)
            }
            else -> target = FrameMetricsTracker()
        }
    }

}

// The BottomAppBar branch of onApplyWindowInsets is Material's own insets listener merged in here;
// the members it uses are private to BottomAppBar, so they are reached by their real names.
private fun hiddenField(owner: Class<*>, name: String) =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * getDeclaredField finds only fields declared on owner itself, not on its superclasses, and the
 * field is looked up again on every call.
 */
private fun getHidden(owner: Class<*>, target: Any, name: String): Any? = hiddenField(owner, name).get(target)

/**
 * Boxed values such as an Int are unboxed by reflection when the field has a primitive type.
 */
private fun setHidden(owner: Class<*>, target: Any, name: String, value: Any?) {
    hiddenField(owner, name).set(target, value)
}

/**
 * Supports only methods with no parameters; an exception thrown inside the invoked method arrives
 * wrapped in an InvocationTargetException.
 */
private fun callHidden(owner: Class<*>, target: Any, name: String) {
    owner.getDeclaredMethod(name).apply { isAccessible = true }.invoke(target)
}
