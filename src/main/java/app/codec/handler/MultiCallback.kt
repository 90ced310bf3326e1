/*
 * Provides many unrelated callback interfaces from one class, with each instance holding an
 * integer kind and a target object. Every method casts the target to the type it needs, so an
 * instance works only for the methods whose casts match the target it was built with. Methods that
 * serve several roles, such as getScore, invoke and onActivityResult, switch on kind to choose a
 * branch. No state is shared between instances; each call reads only its own fields and its
 * arguments.
 */
package app.codec.handler

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatEditText
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import app.analytics.MediaLoader
import app.analytics.PlaybackStateMutator
import app.billing.CommonUtils
import app.collect.FrozenList
import app.collect.TrackSelections
import app.content.ContentPayloadBuilder
import app.content.ContentReceivers
import app.content.LegacyContentPayloadBuilder
import app.conversation.DictionaryFragment
import app.conversation.SettingFragment
import app.conversation.UploadFileFragment
import app.core.App
import app.events.ListenerEvent
import app.inputcontent.ContentInfoSource
import app.media.LabelRegistry
import app.platform.PlatformContentPayloadBuilder
import app.playback.LoadEventInfo
import app.playback.MediaPeriodInfo
import app.player.MediaMetadataValue
import app.player.PlayerEventListener
import app.player.TrackGroupArray
import androidx.activity.result.ActivityResultCallback
import app.runner.PlaybackCounters
import app.runner.PlaybackHolder
import app.text.CueGroup
import app.trackselection.ConnectionListener
import app.trackselection.SelectionSettings
import app.trackselection.TrackCandidate
import app.ui2.ProxyAdapter
import codec.CodecMimeTypes
import codec.MediaTrackInfo
import codec.Scorer
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.SplashActivity
import io.bidmachine.media3.extractor.BinarySearchSeeker
import io.bidmachine.media3.extractor.FlacStreamMetadata
import java.io.IOException
import javax.inject.Provider

class MultiCallback : DecoderScorer<Any?>, Provider<Any?>, ListenerEvent<Any?>,
    BinarySearchSeeker.SeekTimestampConverter, com.five_corp.ad.internal.time.b_2, ActivityResultCallback<Any?>,
    com.five_corp.ad.internal.view.f_2, Scorer, ConnectionListener {

    // Selects which of the callback behaviours this instance provides.
    @JvmField
    val kind: Int

    /**
     * The object that every method acts on. Its runtime type must match the cast in the method
     * called, or that call throws ClassCastException.
     */
    @JvmField
    val target: Any?

    constructor(source: MediaLoader, target: Any?, typeFlag: Int) {
        this.kind = typeFlag
        this.target = target
    }

    /**
     * General constructor: the caller picks the kind directly, so it must match the branch the
     * target is meant for.
     */
    constructor(pixel: Any?, value: Int) {
        this.kind = value
        this.target = pixel
    }

    /**
     * Fixes kind at 10. invoke has no case for 10, so its else branch copies the period info's
     * dataType into loadErrorType.
     */
    constructor(source: MediaLoader, value: LoadEventInfo, pattern: MediaPeriodInfo, error: IOException, canceled: Boolean) {
        this.kind = 10
        this.target = pattern
    }

    /**
     * Kind 12 keeps the function so that removeListener can later take it out of App.listeners.
     */
    constructor(function: Function2<*, *, *>) {
        this.kind = 12
        this.target = function
    }

    override fun a() {
        com.five_corp.ad.internal.context.g_2.a(this.target as com.five_corp.ad.internal.context.f_2)
    }

    /**
     * The removal runs while holding App.lock, so it cannot interleave with other code that
     * changes App.listeners under the same lock.
     */
    fun removeListener() {
        @Suppress("UNCHECKED_CAST")
        val status = this.target as Function2<Any?, Any?, Unit>
        synchronized(App.lock)
        {
            App.listeners -= status
        }
    }

    /**
     * The result can be null if the TextView has not been laid out yet.
     */
    override fun get(): Any? {
        val c = this.target as TextView
        return c.layout
    }

    /**
     * Returns 1 for a match and 0 otherwise. Kind 0 compares a TagEntry with the LabelRegistry,
     * and every other kind compares a track with the format. For example, a track whose mimeType
     * equals only the alternative mime type still scores 1 if supportsFormat returns true. If
     * supportsFormat returns false, it scores 0 whatever the type.
     */
    override fun getScore(value: Any?): Int {
        return when (this.kind) {
            0 -> {
                val entry = value as TagEntry
                val d = this.target as LabelRegistry
                if ((entry.tag == d.tag || entry.tag == DecoderLookup.getDefaultTag(d)) && entry.accepts(d, false)) 1 else 0
            }
            else -> {
                val c = value as MediaTrackInfo
                val format = this.target as androidx.media3.common.b_2
                if ((c.mimeType == format.m || c.mimeType == CodecMimeTypes.alternativeMimeType(format)) && c.supportsFormat(format, false)) 1 else 0
            }
        }
    }

    /**
     * Each call makes one listener update. Kinds 2 to 5 notify a PlayerEventListener, while kinds
     * 8, 9 and any other kind write into a PlaybackStateMutator.
     */
    override fun invoke(listener: Any?) {
        when (this.kind) {
            5 -> {
                val i1 = listener as PlayerEventListener
                i1.onMetadata(this.target as Metadata)
            }
            3 ->
            {
                val i1 = listener as PlayerEventListener
                i1.onCues(this.target as CueGroup)
            }
            2 -> (listener as PlayerEventListener).onMediaMetadataChanged((this.target as MediaMetadataValue))
            // Kind 4 reads the metadata from the holder's playbackInfo when invoke runs, not when
            // the instance was built.
            4 -> (listener as PlayerEventListener).onMediaMetadataChanged((this.target as PlaybackHolder).playbackInfo.mediaMetadata)
            9 -> {
                val transition = listener as PlaybackStateMutator
                val r = this.target as PlaybackCounters
                // The counts are added, not assigned, so every invoke adds to the totals. For
                // example, droppedFrames 3 plus droppedBuffers 2 gives 5.
                transition.droppedFrames += r.droppedBuffers
                transition.playedFrames += r.renderedBuffers
            }
            8 -> {
                val holder = listener as PlaybackStateMutator
                holder.pendingError = target as PlaybackException
            }
            else -> {
                val transition = listener as PlaybackStateMutator
                transition.loadErrorType = (this.target as MediaPeriodInfo).dataType
            }
        }
    }

    /**
     * percent is used as the total here: the ratio is progress * 100 / percent. For example,
     * percent 200 with progress 50 gives 25f. A percent of -1 or 0 gives -1f, which also avoids
     * dividing by zero.
     */
    fun updateProgress(percent: Long, progress: Long) {
        val mediaMetr = this.target as DownloadTask
        val b = mediaMetr.tracker
        if (b != null) {
            val tatal = if (percent == -1L || percent == 0L) -1f else progress * 100f / percent
            b.progress.bytes = progress
            b.progress.percent = tatal
            // A message is posted only when the total changes, so repeated calls with the same
            // total send nothing.
            if (percent != b.contentLength)
            {
                b.contentLength = percent
                val i = b.handler
                if (i != null)
                {
                    // The 64-bit length is split into two int message arguments.
                    i.obtainMessage(10, (percent shr 32).toInt(), percent.toInt(), b).sendToTarget()
                }

            }

        }
    }

    /**
     * result is an ActivityResult for kinds 14, 18 and 19. Kind 15 ignores it, and every other
     * kind treats it as a nullable Uri.
     */
    override fun onActivityResult(result: Any?) {
        val a = this.target
        when (this.kind) {
            18 -> {
                result as ActivityResult
                (a as DictionaryFragment).pageViewModel.onSpeechResult(result.resultCode, result.data)
            }
            19 -> {
                val c = a as SettingFragment
                result as ActivityResult
                // Only RESULT_OK with data whose "recreate" extra is true restarts the app. The
                // task is finished first, then MainActivity starts with NEW_TASK and CLEAR_TOP. An
                // exception from requireActivity or startActivity ends the branch with no further
                // effect.
                if (result.resultCode == Activity.RESULT_OK)
                    result.data?.let { result ->
                        try {
                            if (result.getBooleanExtra("recreate", false))
                            {
                                c.requireActivity().finishAffinity()
                                c.startActivity(Intent(c.requireActivity(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))

                            }
                        }
                        catch (e: Exception)
                        {

                        }
                    }
            }
            14 -> {
                result as ActivityResult
                (a as AiChatActivity).getSpeechViewModel().onSpeechResult(result.resultCode, result.data)
            }
            15 -> {
                (a as SplashActivity).initializeSplash()
            }
            else -> {
                val i = a as UploadFileFragment
                // A null Uri means no file was picked. That case, and a failure in processImageUri
                // before reading starts, shows the same error message.
                val uri = result as Uri?
                try {
                    if (uri != null)
                        i.processImageUri(uri)
                    else
                        CommonUtils.showToast(i.requireActivity(), i.getString(R.string.something_wrong_occurred))
                }
                catch (e: Exception)
                {
                    CommonUtils.showToast(i.requireActivity(), i.getString(R.string.something_wrong_occurred))
                }
            }
        }

    }

    /**
     * On API 25 and later, when the read-URI grant flag is set, permission is requested before
     * anything else, and a failure returns false at once. The content is then wrapped as a clip
     * with source 2 and passed to the target edit text. The method returns true only when
     * performReceiveContent returns null.
     */
    fun commitContent(
        adapter: ProxyAdapter,
        flags: Int,
        extras: Bundle?
    ): Boolean {
        var bundle = extras
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 25 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try
            {
                (adapter.impl as ContentInfoSource).requestPermission()
            }
            catch (e: Exception)
            {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = (adapter.impl as ContentInfoSource).unwrap() as Parcelable
            // The extras are copied into a new Bundle, so the caller's Bundle does not gain the
            // content-info entry.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val build = adapter.impl as ContentInfoSource
        val clip = ClipData(build.getDescription(), ClipData.Item(build.contentUri()))
        // Source 2: content supplied by the input method.
        val builder: ContentPayloadBuilder
        // API 31 and later take the clip and the source in the builder's constructor. Older levels
        // set the same two values as fields on the legacy builder.
        if (sdk >= 31) {
            builder = PlatformContentPayloadBuilder(clip, 2)
        } else {
            val legacy = LegacyContentPayloadBuilder()
            builder = legacy
            legacy.clip = clip
            legacy.source = 2
        }
        builder.setLinkUri(build.linkUri())
        builder.setExtras(bundle)
        return ContentReceivers.performReceiveContent(this.target as AppCompatEditText, builder.build()) == null

    }

    override fun a(scaleX: Float, scaleY: Float) {
        val c = this.target as com.five_corp.ad.internal.layouter.e_2
        c.b(scaleX, scaleY)

    }

    /**
     * The microsecond time becomes a FLAC sample number from the stream metadata, and that number
     * is the target the seeker searches for.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val b = this.target as FlacStreamMetadata
        return b.getSampleNumber(timeUs)
    }

    /**
     * Makes one candidate per track, in group order, each with the matching availabilities entry.
     * availabilities must be at least tracks.length long, or the loop throws. An empty group
     * yields an empty list.
     */
    override fun createTrackSelection(
        index: Int,
        tracks: TrackGroupArray,
        availabilities: IntArray
    ): TrackSelections {
        val builder = FrozenList.builder()
        for (i in 0 until tracks.length) {
            builder.add(TrackCandidate(index, tracks, i, this.target as SelectionSettings, availabilities[i]))
        }
        return builder.build()
    }

}
