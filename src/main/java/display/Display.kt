/*
 * Provides one object that answers many unrelated callback and factory interfaces, mostly with
 * fixed or empty results. These include an empty media sample stream, codec queries passed to
 * MediaCodecList, an unseekable extractor, a database helper factory, and profile-installer and
 * Crashlytics log sinks. It also holds working helpers: card shadow elevation and padding updates
 * through CardDelegate, and byte-source selection for files, resources and URLs. The companion
 * builds XML nodes by validating each part through NameChecker and throwing on the first rule
 * broken, so a node is returned only once every check has passed.
 */
package display

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.cardview.widget.CardView
import androidx.fragment.app.h0_2
import card.CardDelegate
import chunk.ChunkIterator
import codec.CodecListCompat
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.internal.ObjectConstructor
import com.itextpdf.text.io.MapFailedException
import androidx.media3.decoder.DecoderInputBuffer
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
import com.google.firebase.components.ComponentContainer
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
import time.TimeSource
import crash.EventLogger
import database.OpenHelper
import database.OpenHelperFactory
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.SeekMap.Unseekable
import framework.FrameworkOpenHelper
import image.BitmapTarget
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Serializable
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException
import lifecycle.StopListener
import logger.InternalLogger
import levels.LogLevel
import messages.MessageComposer as Messages
import org.jdom2.IllegalAddException
import org.jdom2.IllegalDataException
import org.jdom2.IllegalNameException
import org.jdom2.IllegalTargetException
import playback.MessageListener
import profile.DiagnosticsCallback
import randomaccess.ArrayByteSource
import randomaccess.BufferedByteSource
import randomaccess.ByteSource
import randomaccess.FileByteSource
import randomaccess.MappedChannelSource
import randomaccess.PagedChannelSource
import randomaccess.StreamUtils
import registry.ComponentFactory
import request.LoadRequest
import roundrect.RoundRectBackground
import roundrect.ShadowPadding
import seek.StreamSeeker
import androidx.media3.exoplayer.FormatHolder
import source.SampleStream
import task.StartListener
import templates.TemplateContainer
import text.TextUtil
import values.LabelSource
import xml.AttributeNodeList
import xml.CommentNode
import xml.ContentNode
import xml.ContentNodeList
import xml.DocTypeNode
import xml.DocumentNode
import xml.ElementNode
import xml.NameChecker
import xml.NamespaceInfo
import xml.ParentNode
import xml.ProcessingInstructionNode

open class Display(val kind: Int) : SampleStream,
    CodecListCompat,
    ChunkIterator,
    TimeSource,
    StreamSeeker,
    DiagnosticsCallback,
    MessageListener,
    OpenHelperFactory,
    ObjectConstructor<Any>,
    EventLogger,
    ComponentFactory,
    LabelSource,
    BitmapTarget,
    StartListener,
    StopListener {
    /**
     * Both secondary constructors ignore their arguments and differ only in the kind they pass to
     * the primary constructor.
     */
    constructor(templateContainer: TemplateContainer, internalLogger: InternalLogger) : this(23)

    constructor(formatHolder: FormatHolder?, fragmentRef: h0_2?) : this(6)

    /**
     * Forwards at DEBUG level through log, which applies the level filter.
     */
    fun logDebug(msg: String) {
        log(LogLevel.DEBUG, msg)
    }

    /**
     * Reports no codec feature as required, whatever the arguments.
     */
    override fun isFeatureRequired(name: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean = false

    /**
     * Delegates component creation to the analytics registrar's getComponents lambda, passing the
     * container as given.
     */
    override fun create(container: ComponentContainer?): Any? =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    /**
     * Acts as a stream with no samples: every read sets flag 4 on the supplied buffer and returns
     * -4 without touching formatHolder. The buffer must be non-null, because the !! throws
     * otherwise.
     */
    override fun readData(formatHolder: FormatHolder?, decoderInputBuffer: DecoderInputBuffer?, readFlags: Int): Int {
        decoderInputBuffer!!.setFlags(4)
        return -4
    }

    /**
     * Each call returns a new empty mutable list, so no two callers share an instance.
     */
    override fun construct(): Any = ArrayList<Any>()

    /**
     * Media3's Unseekable map reports the content as not seekable, and the constructor argument is
     * its duration.
     */
    override fun createSeekMap(): SeekMap = Unseekable(-9223372036854775807L)

    override fun onMessage(time: Long, message: String?) {}

    /**
     * Copies the name, callback, context and no-backup flag from the configuration into a
     * FrameworkOpenHelper. The callback and context are only cast, so they must already be of
     * those types or null.
     */
    override fun createOpenHelper(configuration: Configuration): OpenHelper {
        val name = configuration.name
        val callback = configuration.callback as Callback?
        val context = configuration.context as Context?
        val useNoBackupDirectory = configuration.useNoBackupDirectory
        return FrameworkOpenHelper(context, name, callback, useNoBackupDirectory)
    }

    /**
     * Returns -1 for every input without reading from it.
     */
    override fun read(input: ExtractorInput?): Long = -1

    /**
     * Maps a profile-installer result code to its name for logging. Codes not listed, such as 9, 0
     * or negatives, map to an empty message.
     */
    override fun onResultReceived(resultCode: Int, throwable: Serializable?) {
        val toLog = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 go to the error log with the throwable attached. Every other code,
        // including unknown ones, goes to the debug log and the throwable is dropped. The
        // throwable must be a Throwable or null here, because the cast fails for any other
        // Serializable.
        if (resultCode == 6
            || resultCode == 7
            || resultCode == 8
        ) {
            Log.e("ProfileInstaller", toLog, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", toLog)
        }
    }

    /**
     * Because next always returns false, this iterator never has a current chunk, so both time
     * getters throw NoSuchElementException.
     */
    override fun getChunkEndTimeUs(): Long {
        throw NoSuchElementException()
    }

    override fun getChunkStartTimeUs(): Long {
        throw NoSuchElementException()
    }

    /**
     * Codec count and lookups go straight to the platform MediaCodecList, and index must lie in 0
     * until getCodecCount().
     */
    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()

    override fun getCodecInfoAt(index: Int): MediaCodecInfo? = MediaCodecList.getCodecInfoAt(index)

    /**
     * elapsedRealtime counts milliseconds since boot, including deep sleep, and does not jump with
     * wall-clock changes.
     */
    override fun getTime(): Long = SystemClock.elapsedRealtime()

    override fun onStart() {}

    /**
     * True only for the secure-playback feature on the AVC video MIME type. The capabilities
     * argument is not consulted, and a null feature or MIME type gives false.
     */
    override fun isFeatureSupported(
        feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean = MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == feature && MediaFormat.MIMETYPE_VIDEO_AVC == mimeType

    /**
     * Always reports ready, which fits readData answering every call immediately.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun onStop() {}

    /**
     * Only writes a debug line; nothing else changes when a compressed profile is reported.
     */
    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResourceReady(resource: Bitmap?, request: LoadRequest?) {
    }

    override fun getLabel(): String? = null

    override fun maybeThrowError() {
    }

    override fun next(): Boolean = false

    /**
     * The event bundle is never forwarded. When debug logging is enabled for the
     * FirebaseCrashlytics tag, a note about the skipped event is written instead.
     */
    override fun logEvent(event: Bundle?) {
        val loggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        if (loggable) Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics" /* message */, null /* exception */)
    }

    override fun secureDecodersExplicit(): Boolean = false

    /**
     * Skips nothing and reports 0 samples skipped for any position.
     */
    override fun skipData(positionUs: Long): Int = 0

    override fun startSeek(position: Long) {
    }

    /**
     * True only when the runtime class is GroupDisplay or a subclass of it; subclasses may
     * override this.
     */
    open val isGroup: Boolean
        get() = this is GroupDisplay

    /**
     * The path gets a straight line from its current point to (length, 0), which also records any
     * turn needed to face that direction.
     */
    fun resetPosition(length: Float, center: Float, interpolation: Float, path: PathBuilder) {
        path.lineTo(length, 0f)
    }

    /**
     * Forwards only when lvl is not ordered before NONE in the LogLevel enum, so levels declared
     * before NONE are dropped.
     */
    fun log(lvl: LogLevel, msg: String) {
        if (LogLevel.NONE.compareTo(lvl) <= 0) logMessage(lvl, msg)
    }

    /**
     * The delegate's background must be a RoundRectBackground and its view a CardView, or the
     * casts throw. The background is rewritten and redrawn only when the elevation, compat padding
     * or corner-overlap setting differs from what it holds, so repeated calls with the same values
     * skip invalidation. Padding is recomputed on every call.
     */
    fun setMaxElevation(maxElevation: Float, cardDelegate: CardDelegate) {
        val background = cardDelegate.background as Drawable as RoundRectBackground
        val cardView = cardDelegate.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        if (maxElevation != background.elevation
            || background.useCompatPadding != useCompatPadding
            || background.preventCornerOverlap != preventCornerOverlap
        ) {
            background.elevation = maxElevation
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            // Bounds are recomputed before invalidateSelf so the redraw uses the new shadow
            // values.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        updatePadding(cardDelegate)
    }

    /**
     * Without compat padding the card reserves no shadow space, so all four sides are set to 0.
     */
    fun updatePadding(cardDelegate: CardDelegate) {
        if (!(cardDelegate.cardView as CardView).useCompatPadding) {
            cardDelegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val background = cardDelegate.background as Drawable
        val elevation = (background as RoundRectBackground).elevation
        val radius = background.radius
        val cardView = cardDelegate.cardView as CardView
        // Padding is rounded up to whole pixels; for example, a horizontal padding of 3.2 becomes
        // 4, and 5.0 stays 5.
        val horizontal = Math.ceil(
            ShadowPadding.horizontalPadding(elevation, radius, cardView.preventCornerOverlap).toDouble()
        ).toInt()
        val vertical = Math.ceil(
            ShadowPadding.verticalPadding(elevation, radius, cardView.preventCornerOverlap).toDouble()
        ).toInt()
        // Left and right share the horizontal value, and top and bottom share the vertical one.
        cardDelegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Picks a reader for an open file. A zero-length file gets a plain FileByteSource, a non-empty
     * one gets a buffered channel source, and a MapFailedException falls back to FileByteSource.
     * The file is not closed here.
     */
    @Throws(IOException::class)
    fun createSource(file: RandomAccessFile): ByteSource {
        if (file.length() <= 0L) {
            return FileByteSource(file)
        }
        return try {
            val channel = file.channel
            // Channels up to 64 MB are mapped in one piece, larger ones in pages
            if (channel.size() <= 67108864L) {
                // For example, a 10 MB channel is mapped whole while a 100 MB one is read in
                // pages; exactly 64 MB still counts as whole.
                BufferedByteSource(MappedChannelSource(channel))
            } else {
                BufferedByteSource(PagedChannelSource(channel))
            }
        } catch (e: MapFailedException) {
            FileByteSource(file)
        }
    }

    /**
     * Tries three routes. A readable local file is opened for random access. An unreadable name
     * without a URL-style prefix is looked up as a resource, and a name with such a prefix is
     * opened as a URL. Resource and URL contents are read fully into memory, so they must fit in
     * the heap.
     */
    @Throws(IOException::class)
    fun createBestSource(filename: String): ByteSource {
        val file = File(filename)
        // A name that does not exist as a file also fails canRead, so it falls through to the
        // resource and URL routes.
        if (!file.canRead()) {
            if (!filename.startsWith("file:/") && !filename.startsWith("http://") && !filename.startsWith("https://")
                && !filename.startsWith("jar:") && !filename.startsWith("wsjar:") && !filename.startsWith("wsjar:")
                && !filename.startsWith("vfszip:")
            ) {
                // Not a URL: look the name up as a resource
                val stream = StreamUtils.openResourceStream(null, filename)
                    ?: throw IOException(Messages.compose("1.not.found.as.file.or.resource", filename))
                // A missing resource has already thrown IOException before any read. Close errors
                // are swallowed so they cannot replace the read result or the exception being
                // thrown.
                try {
                    return ArrayByteSource(StreamUtils.readAll(stream))
                } finally {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                    }
                }
            }
            // The URL is opened through the Firebase Performance wrapper. A malformed name makes
            // the URL constructor throw MalformedURLException, which is an IOException.
            val stream = FirebasePerfUrlConnection.openStream(URL(filename))
            try {
                try {
                    return ArrayByteSource(StreamUtils.readAll(stream))
                } finally {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                    }
                }
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
        }
        // The file is opened read-only. If building the source fails with an IOException or a
        // RuntimeException, the file is closed before the original exception is rethrown, so the
        // handle is not left open on failure.
        val randomAccessFile = RandomAccessFile(file, "r")
        try {
            return createSource(randomAccessFile)
        } catch (e: IOException) {
            try {
                randomAccessFile.close()
            } catch (closeError: IOException) {
            }
            throw e
        } catch (e: RuntimeException) {
            try {
                randomAccessFile.close()
            } catch (closeError: IOException) {
            }
            throw e
        }
    }

    companion object {
        @JvmStatic
        fun addContent(parent: ParentNode?, child: ContentNode?) {
            if (parent is DocumentNode) {
                parent.content.add(child)
            } else {
                val element: ElementNode = parent as ElementNode
                element.content.add(child)
            }
        }

        @JvmStatic
        fun newComment(text: String?): CommentNode {
            val comment = CommentNode()
            var error = NameChecker.checkCharacterData(text)
            if (error == null) {
                error = if (text!!.indexOf("--") != -1) {
                    "Comments cannot contain double hyphens (--)"
                } else if (text.endsWith("-")) {
                    "Comment data cannot end with a hyphen."
                } else {
                    null
                }
            }
            if (error != null) {
                val exception: IllegalDataException = IllegalDataException("The data \"" + text + "\" is not legal for JDOM/XML comments: " + error + ".")
                throw exception
            } else {
                comment.text = text
                return comment
            }
        }

        @JvmStatic
        fun logMessage(level: LogLevel, msg: String) {}

        @JvmStatic
        fun newDocType(elementName: String?, publicId: String?, systemId: String?): DocTypeNode {
            var error: String?
            val docType = DocTypeNode()
            error = NameChecker.checkXmlName(elementName)
            if (error != null) {
                throw IllegalNameException("The name \"" + elementName + "\" is not legal for JDOM/XML DocTypes: " + error + ".")
            } else {
                docType.elementName = elementName
                error = NameChecker.checkPublicId(publicId)
                if (error != null) {
                    throw IllegalDataException("The data \"" + publicId + "\" is not legal for JDOM/XML DocTypes: " + error + ".")
                } else {
                    docType.publicId = publicId
                    if (systemId == null) {
                        error = null
                    } else {
                        // A system literal may use one kind of quote but not both; for example,
                        // a'b passes while a'b"c is rejected.
                        error = if (systemId.indexOf('\'') != -1 && systemId.indexOf('"') != -1) {
                            "System literals cannot simultaneously contain both single and double quotes."
                        } else {
                            NameChecker.checkCharacterData(systemId)
                        }
                    }
                    if (error != null) {
                        throw IllegalDataException("The data \"" + systemId + "\" is not legal for JDOM/XML DocTypes: " + error + ".")
                    } else {
                        docType.systemId = systemId
                        return docType
                    }
                }
            }
        }

        @JvmStatic
        fun newElement(name: String?, namespace: NamespaceInfo?): ElementNode {
            val element: ElementNode = ElementNode()
            element.additionalNamespaces = null
            element.attributes = null
            element.content = ContentNodeList(element)
            val nameError: String? = NameChecker.checkElementName(name)
            if (nameError != null) {
                throw IllegalNameException("The name \"" + name + "\" is not legal for JDOM/XML elements: " + nameError + ".")
            } else {
                element.name = name
                val elementNamespace: NamespaceInfo = namespace ?: NamespaceInfo.NO_NAMESPACE
                val additional = element.additionalNamespaces
                if (additional != null) {
                    val collision = NameChecker.checkNamespaceListCollision(
                        elementNamespace,
                        if (additional == null) Collections.emptyList<NamespaceInfo>() else Collections.unmodifiableList(additional),
                        -1
                    )
                    if (collision != null) {
                        throw IllegalAddException("The namespace \"" + elementNamespace.uri + "\" could not be added to \"" + element.name + "\": " + collision)
                    }
                }
                val attributes = element.attributes
                if (attributes != null && !attributes.isEmpty()) {
                    val attributeList: AttributeNodeList = element.getAttributeList()
                    val expectedModCount = AttributeNodeList.initialModCount(attributeList)
                    var index = 0
                    // Walks the attributes by index and compares the list's modification count
                    // with the value taken before the loop. Any change fails with
                    // ConcurrentModificationException.
                    while (index < attributeList.count) {
                        if (AttributeNodeList.currentModCount(attributeList) != expectedModCount) {
                            throw ConcurrentModificationException("ContentList was modified outside of this Iterator")
                        }
                        if (index >= attributeList.count) {
                            throw NoSuchElementException("Iterated beyond the end of the ContentList.")
                        }
                        val attribute = attributeList.entries[index]
                        index++
                        var collision: String?
                        if (!attribute.namespace.equals(NamespaceInfo.NO_NAMESPACE)) {
                            collision = NameChecker.checkNamespaceCollision(elementNamespace, attribute.namespace)
                            if (collision != null) {
                                collision = collision + " with an attribute namespace prefix on the element"
                            }
                        } else {
                            collision = null
                        }
                        if (collision != null) {
                            throw IllegalAddException("The namespace \"" + elementNamespace.uri + "\" could not be added to \"" + element.name + "\": " + collision)
                        }
                    }
                }
                element.namespace = elementNamespace
                return element
            }
        }

        @JvmStatic
        fun newProcessingInstruction(target: String?, data: String?): ProcessingInstructionNode {
            val instruction = ProcessingInstructionNode()
            var targetError = NameChecker.checkXmlName(target)
            if (targetError == null) {
                if (target!!.indexOf(":") != -1) {
                    targetError = "Processing instruction targets cannot contain colons"
                } else if (target.equals("xml", ignoreCase = true)) {
                    targetError =
                        "Processing instructions cannot have a target of \"xml\" in any combination of case. (Note that the \"<?xml ... ?>\" declaration at the beginning of a document is not a processing instruction and should not be added as one; it is written automatically during output, e.g. by XMLOutputter.)"
                }
            }
            if (targetError != null) {
                throw IllegalTargetException(
                    TextUtil.concat(
                        "The target \"", target,
                        "\" is not legal for JDOM/XML Processing Instructions: ", targetError, "."
                    )
                )
            } else {
                instruction.target = target
                var dataError = NameChecker.checkCharacterData(data)
                if (dataError == null && data!!.indexOf("?>") >= 0) {
                    dataError = "Processing instructions cannot contain the string \"?>\""
                }
                if (dataError != null) {
                    throw IllegalDataException(
                        TextUtil.concat("The data \"", data, "\" is not legal for a JDOM ", dataError, ".")
                    )
                } else {
                    instruction.data = data
                    ProcessingInstructionNode.parseData(data)
                    return instruction
                }
            }
        }
    }

}
