/*
 * Holds one untyped target object and an integer type code, and implements many unrelated
 * callback, reader and provider interfaces by casting that target to whatever each method needs.
 * Each constructor picks the code and sometimes builds or wraps the target: a copied Bundle, a
 * big-endian ByteBuffer, a new list or Rect, or an insets helper. Only openAppSettings, get() and
 * onError branch on the code; every other method just casts, so calling a method whose expected
 * target class differs from the constructed one throws ClassCastException. The Bundle readers
 * share getValue for key lookup, and the ByteBuffer readers all advance the same buffer position.
 */
package app.adapter

import accessibility.ViewCommand
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.widget.V_2
import androidx.drawerlayout.widget.DrawerLayout
import audio.AudioEventTask
import audio.CodecAudioRenderer
import binding.BindingContext
import bridge.TabListenerBridge
import bytes.ByteArraySource
import checks.Checks
import collection.SimpleMap
import com.ai.languagetranslator.feature_translator.presentation.MainActivity
import com.ai.languagetranslator.feature_translator.presentation.base.BaseRecordAudioPermissionActivity
import java.io.EOFException
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleConstants
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.yandex.div.core.view2.Div2View
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView
import component.ServiceComponent
import crashlytics.CrashController
import crashlytics.ReportTask
import crashsettings.AppSettings
import delegate.ActivityDelegate
import delegate.PanelState
import diagnostics.Assertions
import dialog.DialogCallback
import divmodel.ActionModel
import events.CompletionListener
import exoaudio.AudioEventRunnable
import exoaudio.LegacyAudioRenderer
import fallback.TemplateFallback
import imageheader.ByteReader
import inject.ComponentHolder
import insets.WindowInsetsHelper
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Provider
import lazies.LazyFactory
import loader.ResourceFactory
import media.SampleCryptoInfo
import medialog.MediaLog
import menu.MenuCallback
import menu.MenuModel
import org.json.JSONArray
import org.json.JSONException
import pager.PageChangeListener
import perfmetrics.TraceRecord
import playerlog.PlayerLog
import stream.ReadResult
import stream.SourceReader
import tabbed.TabEntry
import tabbed.TabbedCard
import tabs.TabItem
import tabs.TabSelectionListener
import templatecache.TemplateCache
import templatemodel.DivTemplateEntry
import templateprovider.TemplateProvider

/**
 * target is mutable and untyped, while type is fixed at construction and only decides branches in
 * the few methods that check it.
 */
class MultiTypeAdapter(var target: Any?, val type: Int) :
  CodecInputQueue,
  DialogCallback,
  ByteReader,
  PageChangeListener,
  ResourceFactory,
  PAGRewardedAdInteractionListener,
  Provider<Any?>,
  CompletionListener,
  V_2,
  TabSelectionListener,
  ViewCommand,
  TemplateProvider,
  MenuCallback,
  SuccessContinuation<Any?, Void>
{
  /**
   * Records code 24; no method in this class branches on 24, so get() treats it like any other
   * unmatched code.
   */
  constructor(div2Builder: Provider<*>) : this(div2Builder, 24)

  /**
   * With code 29, get() falls through to its last branch, which casts the target to Lazy and
   * returns its value.
   */
  constructor(init: () -> Any?) : this(LazyFactory.of(init), 29)

  /**
   * Code 22 pairs the cache with a second provider that get(templateId) asks only after a cache
   * miss.
   */
  constructor(cacheProvider: TemplateCache, fallbackProvider: TemplateFallback) : this(cacheProvider, 22) {
    fallback = fallbackProvider
  }

  /** Type 22 asks this provider for a template that the cache lacks. */
  private var fallback: TemplateProvider? = null

  /**
   * Chooses the starting target from the code: 9 gives a CopyOnWriteArrayList, 18 gives null, 27
   * gives an empty Rect, and any other code such as 5 gives an empty ArrayList.
   */
  constructor(type: Int) : this(
    when (type) {
      9 -> CopyOnWriteArrayList<Any?>()
      18 -> null
      27 -> Rect()
      else -> ArrayList<Any?>()
    },
    type
  )

  /**
   * On API 30 (R) and above the view is wrapped in a WindowInsetsHelper with its view set; older
   * releases take the other branch. Either way the code is 10.
   */
  constructor(view: View) : this(
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) WindowInsetsHelper(view).also { it.view = view }
    else com.smaato.sdk.core.remoteconfig.global.e_2(view),
    10
  )

  /**
   * Builds a helper with no view and only the controller set, still under code 10.
   */
  constructor(controller: WindowInsetsController) : this(
    WindowInsetsHelper(null).also { it.controller = controller },
    10
  )

  /**
   * order() changes the caller's own buffer to big-endian before storing it, so the caller sees
   * that change too.
   */
  constructor(buffer: ByteBuffer) : this(buffer.also { it.order(ByteOrder.BIG_ENDIAN) }, 1)

  /**
   * Stores a copy so that keys added to or removed from the caller's bundle afterwards do not
   * affect the lookups here.
   */
  constructor(bundle: Bundle) : this(Bundle(bundle), 20)

  /**
   * Only the task is kept, under code 28, which then(settings) casts back.
   */
  constructor(task: ReportTask, identifier: String) : this(task, 28)

  /**
   * These members do nothing and keep no state.
   */
  private fun resetState() {}
  override fun onScrollStateChanged(state: Int) {}
  private fun clearState() {}
  override fun start() {}
  override fun shutdown() {}
  override fun onIndexChanged(index: Int) {}
  override fun flush() {}
  override fun awaitIdle() {}
  override fun onFinish() {}

  /** Returns a copy of the bundle that keeps only analytics keys and the sender. */
  fun filterBundle(): Bundle {
    // Copies the bundle and then removes keys from the copy while iterating the original's key
    // set, so no set is changed while it is being walked. For example, {"google.c.a.e", "from",
    // "body"} keeps the first two keys.
    val original = target as Bundle
    val filtered = Bundle(original)
    for (key in original.keySet()) {
      val isGcmKey = key.startsWith("google.c.a.")
      val isFromKey = key == "from"
      if (!isGcmKey && !isFromKey) {
        filtered.remove(key)
      }
    }
    return filtered
  }

  /** Reads a string value, falling back to the "gcm.notification." form of a "gcm.n." key. */
  fun getValue(key: String): String? {
    // If the key exists or lacks the "gcm.n." prefix, it is used as given. Otherwise the long form
    // is tried. For example, a missing "gcm.n.title" reads "gcm.notification.title" when that key
    // exists; if neither exists, the lookup returns null.
    val b = target as Bundle
    val bundleKey = if (b.containsKey(key) || !key.startsWith("gcm.n.")) {
      key
    } else {
      val normalizedKey = if (key.startsWith("gcm.n.")) {
        key.replace("gcm.n.", "gcm.notification.")
      } else {
        key
      }
      if (b.containsKey(normalizedKey)) {
        normalizedKey
      } else key
    }
    return b.getString(bundleKey)
  }

  fun getBoolean(key: String): Boolean {
    val value = getValue(key)
    // Accepts "1" or any casing of "true"; a missing key gives null, which parseBoolean treats as
    // false.
    return "1" == value || java.lang.Boolean.parseBoolean(value)
  }

  /**
   * Returns null for a missing, empty or non-integer value; a parse failure is logged with the
   * "gcm.n." prefix stripped and is not rethrown.
   */
  fun getInteger(key: String): Int? {
    val value = getValue(key) ?: return null
    if (!TextUtils.isEmpty(value)) {
      try {
        return Integer.parseInt(value)
      } catch (e: NumberFormatException) {
        Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + value + ") into an int")
      }

    }
    return null
  }

  fun getJsonArray(key: String): JSONArray? {
    val `val` = getValue(key)
    // An empty or missing value skips parsing and returns null, and malformed JSON is logged and
    // also returns null.
    if (!TextUtils.isEmpty(`val`)) {
      try {
        return JSONArray(`val`)
      } catch (e: JSONException) {
        Log.w("NotificationParams",
          "Malformed JSON for key " + stripPrefix(key) + ": " + `val` + ", falling back to default")
      }

    }
    return null
  }

  /**
   * Returns the plain value for [key], or else the string resource named by the
   * "_loc_key" entry, formatted with the "_loc_args" entries when present.
   */
  fun getLocalizedString(resources: Resources, packageName: String,
    key: String): String? {
    // A non-empty direct value wins. For example, if "gcm.n.body" is empty but
    // "gcm.n.body_loc_key" names the resource "welcome" and "gcm.n.body_loc_args" holds ["3"], the
    // result is getString(id, "3").
    var value: String? = getValue(key)
    if (!TextUtils.isEmpty(value)) {
      return value
    }
    val locKey = key + "_loc_key"
    val locKeyResourceName = getValue(locKey)
    if (TextUtils.isEmpty(locKeyResourceName)) {
      return null
    }
    // getIdentifier returns 0 when no string resource with that name exists in the package, and
    // that case returns null.
    val id = resources.getIdentifier(locKeyResourceName, "string", packageName)
    if (id == 0) {
      Log.w("NotificationParams", stripPrefix(key + "_loc_key") +
        " resource not found: " + key + " Default value will be used.")
      return null
    }

    val locArgs = key + "_loc_args"
    val locArgsJson = getJsonArray(locArgs)
    val formatArgs: Array<String?>?
    if (locArgsJson == null) {
      formatArgs = null
    } else {
      // Each JSON element is turned into text with optString, so the resource can be formatted
      // with string arguments.
      val count = locArgsJson.length()
      val args = arrayOfNulls<String>(count)
      for (i in 0 until count) {
        args[i] = locArgsJson.optString(i)
      }
      formatArgs = args
    }
    if (formatArgs == null) {
      value = resources.getString(id)
    } else {
      try {
        value = resources.getString(id, *formatArgs)
      } catch (e: MissingFormatArgumentException) {
        Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) +
          ": " + Arrays.toString(formatArgs) + " Default value will be used.", e)
        value = null
      }

    }
    return value
  }

  override fun openAppSettings() {
    // Code 3 simply finishes the activity. Any other code opens the system app-details screen
    // through the activity's launcher, but only if some activity can handle that intent.
    when (type) {
      3 -> {
        val activity = target as MainActivity
        activity.finish()
      }
      else -> {
        try {
          val intent = Intent()
          intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
          val uri = Uri.fromParts("package", "com.ai.languagetranslator", null)
          intent.data = uri
          intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
          val activity = target as BaseRecordAudioPermissionActivity
          if (intent.resolveActivity(activity.packageManager) != null) {
            activity.settingsLauncher.launch(intent)
          }
        } catch (impossible: Exception) {
        }

      }
    }
  }

  /**
   * When the wrapped ad's field is null, the click is dropped.
   */
  override fun onAdClicked() {
    val callback = (target as PangleRewardedAd).i
    if (callback != null) {
      callback.reportAdClicked()
    }
  }

  /**
   * Copies up to byteCount bytes from the current position into the start of buffer. For example,
   * with 10 bytes remaining and a request for 4, it returns 4 and advances the position by 4. A
   * result of 0, whether from an empty buffer or a zero request, is reported as -1.
   */
  override fun read(byteCount: Int, buffer: ByteArray): Int {
    val buf = target as ByteBuffer
    val min = Math.min(byteCount, buf.remaining())
    if (min == 0) {
      return -1
    }
    buf.get(buffer, 0, min)
    return min
  }

  override fun onAdDismissed() {
    val callback = (target as PangleRewardedAd).i
    if (callback != null) {
      callback.onAdClosed()
    }
  }

  /**
   * The open event is sent before the impression, and both are skipped when the field is null.
   */
  override fun onAdShowed() {
    val rewardedAd = target as PangleRewardedAd
    val callback = rewardedAd.i
    if (callback != null) {
      callback.onAdOpened()
      callback.reportAdImpression()
    }
  }

  /**
   * The reward item is converted before the null check, so the conversion runs even when no one
   * receives the result.
   */
  override fun onUserEarnedReward(rewardItem: PAGRewardItem) {
    val reward = com.smaato.sdk.core.remoteconfig.global.e_2(rewardItem)
    val callback = (target as PangleRewardedAd).i
    if (callback != null) {
      callback.onUserEarnedReward(reward)
    }
  }

  /** Reads a big-endian unsigned 16-bit value. */
  override fun readUnsignedShort(): Int {
    // Reads the high byte first; each byte is already masked to 0..255. For example, 0x01 then
    // 0x02 gives 258. If only one byte remains, that byte is consumed before EOFException is
    // thrown.
    return readByte().toInt() shl 8 or readByte().toInt()
  }

  override fun readByte(): Short {
    val buf = target as ByteBuffer
    if (buf.remaining() < 1) {
      throw EOFException()
    }
    // Masking stops sign extension, so the byte 0xFF becomes 255 rather than -1.
    return (buf.get().toInt() and 0xff).toShort()
  }

  /**
   * Clamps to the bytes remaining before narrowing to Int, so skipping 100 with 5 left moves the
   * position by 5 and returns 5.
   */
  override fun skip(byteCount: Long): Long {
    val buf = target as ByteBuffer
    val jump = Math.min(buf.remaining().toLong(), byteCount).toInt()
    (buf as Buffer).position(buf.position() + jump)
    return jump.toLong()
  }

  companion object {
    @JvmStatic
    fun stripPrefix(key: String): String {
      val prefix = "gcm.n."
      return if (key.startsWith(prefix)) {
        key.substring(prefix.length)
      } else {
        key
      }
    }

    @JvmStatic
    fun isNotificationFlagSet(bundle: Bundle): Boolean {
      return "1" == bundle.getString("gcm.n.e") ||
        "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
    }
  }


  override fun setLevel(level: Int, value: Float) {}

  /**
   * Passes the bundle straight to the wrapped MediaCodec.
   */
  override fun setParameters(params: Bundle) {
    (this@MultiTypeAdapter.target as MediaCodec).setParameters(params)
  }

  /**
   * Only logs the built error; nothing else is notified.
   */
  override fun onUserEarnedRewardFail(code: Int, message: String?) {
    val error = PangleConstants.createSdkError(code, "Failed to reward user: $message")
    Log.d(PangleMediationAdapter.TAG, error.toString())
  }

  /**
   * Null settings give an already-completed task and send nothing. Otherwise pending events are
   * logged first, report sending starts on the background executor, and the returned task
   * completes when both tasks do.
   */
  override fun then(settings: Any?): Task<Void> {
    if ((settings as AppSettings?) == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
      return Tasks.forResult(null)
    }
    val task = this@MultiTypeAdapter.target as ReportTask
    val reportsSent = CrashController.logPendingEvents(task.controller)
    val controller = task.controller
    val reportSendComplete = controller.reportCoordinator.sendReports(null, controller.backgroundWorker.executor)
    return Tasks.whenAll(reportsSent, reportSendComplete)
  }

  /**
   * Checks the cache map first and the fallback only on a miss; the result is null when both miss
   * or when no fallback was given.
   */
  override fun get(templateId: String): DivTemplateEntry? {
    val cache = this@MultiTypeAdapter.target as TemplateCache
    var result = (cache.templates as SimpleMap<*, *>).get(templateId) as DivTemplateEntry?
    if (result == null) {
      result = fallback?.get(templateId)
    }
    return result
  }

  /**
   * Code 12 returns the holder's component after a null check, code 16 returns the target itself,
   * and every other code reads the value of a Lazy target.
   */
  override fun get(): Any? {
    return when (type) {
      12 -> {
        val component = (target as ComponentHolder).component as ServiceComponent
        Checks.checkNotNull(component)
        component
      }
      16 -> target
      else -> (target as Lazy<*>).value
    }
  }

  /**
   * Nothing happens until the layout's bridge field is set.
   */
  override fun onTabClick(item: TabItem) {
    val layout = target as TabTitlesLayoutView
    if (layout.K == null) {
      return
    }
    val position = item.position
    val entries = layout.L
    if (entries != null) {
      // A null entry, or an entry with no action, ends the click without dispatching anything.
      val entry = entries[position] as TabEntry?
      val action: ActionModel? = if (entry == null) null else entry.data.action
      if (action != null) {
        val binder = ((layout.K as TabListenerBridge).owner as TabbedCard).tabActionBinder
        if (action.items != null) {
          // Reads the current log level; the result is not used.
          @Suppress("UNUSED_VARIABLE")
          val logLevel = Assertions.level
        }
        val context: BindingContext = binder.context
        val view: Div2View? = context.divView
        val actionHandler = if (view != null) view.actionHandler else null
        // The action goes out as a "click" event; the handler is null when the context has no
        // view.
        binder.dispatcher.dispatch(context.divView, context.resolver, action, "click", null, actionHandler)
      }
    }
  }


  /**
   * Always queues from offset 0 of the codec input buffer.
   */
  override fun queueInput(dstIn: Int, bufferIndex: Int, presentationTimeUs: Long, flags: Int) {
    (this@MultiTypeAdapter.target as MediaCodec).queueInputBuffer(dstIn, 0, bufferIndex, presentationTimeUs, flags)
  }

  /**
   * Secure variant of the same call: it passes the sample's framework crypto info instead of a
   * size, still from offset 0.
   */
  override fun queueSecureInput(
    dstIn: Int, info: SampleCryptoInfo,
    presentationTimeUs: Long, flags: Int
  ) {
    (this@MultiTypeAdapter.target as MediaCodec).queueSecureInputBuffer(
      dstIn,
      0,
      info.frameworkInfo,
      presentationTimeUs,
      flags
    )
  }

  override fun onTabSelected(tab: TabItem) {
    // Returns without moving the pager when the bridge is not set yet.
    val context = (this@MultiTypeAdapter.target as TabTitlesLayoutView).K ?: return

    fun setCurrentTabItem(index: Int) {
      val pager = (context as TabListenerBridge).owner as TabbedCard
      pager.pager.setCurrentItem(index)
    }

    val index = tab.position
    setCurrentTabItem(index)
  }

  /**
   * Finds the panel that owns the root menu. If the changed menu was a submenu, the panel is
   * reported closed with the root and then closed with true; otherwise allMenusClosing is passed
   * through. A null panel list counts as empty, and no match does nothing.
   */
  override fun onMenuItemChanged(menu: MenuModel, allMenusClosing: Boolean) {
    val root = menu.rootMenu()
    val isSubMenu = root !== menu
    val closedMenu = if (isSubMenu) root else menu
    val delegate = target as ActivityDelegate
    val panels = delegate.panels
    val count = panels?.size ?: 0
    var panel: PanelState? = null
    for (index in 0 until count) {
      val p = panels!![index]
      if (p != null && p.menu === closedMenu) {
        panel = p
        break
      }
    }
    if (panel != null) {
      if (isSubMenu) {
        delegate.notifyPanelClosed(panel.featureId, panel, root)
        delegate.closePanel(panel, true)
      } else {
        delegate.closePanel(panel, allMenusClosing)
      }
    }
  }

  /**
   * Ignores the name and wraps the same byte array in a new reader on each call, so every result
   * starts at the beginning.
   */
  override fun create(name: String): ReadResult {
    return ReadResult(SourceReader(ByteArraySource(target as ByteArray)))
  }

  /**
   * Only root menus are forwarded, and only when there is an action bar, a window callback, and
   * the delegate is not destroyed. The method returns true in every case.
   */
  override fun onMenuOpened(subMenuBuilder: MenuModel): Boolean {
    if (subMenuBuilder === subMenuBuilder.rootMenu()) {
      val panel = target as ActivityDelegate
      if (panel.hasActionBar) {
        val backPressedCallback = panel.window.callback
        if (backPressedCallback != null && !panel.destroyed) {
          backPressedCallback.onMenuOpened(108, subMenuBuilder)
        }
      }
    }
    return true
  }


  /**
   * Copies name, start time, duration, counters and attributes from the wrapped trace into a new
   * record. Each nested trace is built by a new adapter with code 14, so nesting recurses to any
   * depth.
   */
  @Suppress("UNCHECKED_CAST")
  fun buildPerfMetric(): TraceRecord {
    val perfMetricBuilder = TraceRecord.newBuilder()
    perfMetricBuilder.setName((target as Trace).f)
    perfMetricBuilder.setStartTimeUs((target as Trace).m.b)
    val trace = target as Trace
    perfMetricBuilder.setDurationUs(trace.m.d(trace.n))
    val counters = (target as Trace).g.values as Collection<Counter>
    for (counter in (counters)) {
      val counterName = counter.b
      perfMetricBuilder.putCounter(counter.c.get(), counterName)
    }
    val traces = (target as Trace).j as ArrayList<Trace>
    if (!traces.isEmpty()) {
      for (subtrace in traces) {
        perfMetricBuilder.addSubtrace(MultiTypeAdapter(subtrace, 14).buildPerfMetric())
      }
    }
    perfMetricBuilder.putAllAttributes((target as Trace).attributes)
    val owner = target as Trace
    // The copy is made while holding the list's lock so that other writers cannot change it
    // mid-iteration; null entries are dropped and the result cannot be modified.
    val perfSessions = synchronized(owner.i) {
      val sessions = ArrayList<PerfSession>()
      for (perfSession in owner.i as List<PerfSession?>) {
        if (perfSession != null) {
          sessions.add(perfSession)
        }
      }
      Collections.unmodifiableList(sessions)
    }
    val perfSessionArray = PerfSession.d(perfSessions)
    // If the conversion returns null, the record simply carries no sessions.
    if (perfSessionArray != null) {
      val perfSessionList = Arrays.asList(*perfSessionArray)
      perfMetricBuilder.addAllSessions(perfSessionList)
    }
    return perfMetricBuilder.build()
  }

  /**
   * Only drawers whose absolute gravity is left or right can open. For example, START in a
   * right-to-left layout resolves to RIGHT and passes, while TOP gives 0 and returns false. A
   * drawer locked closed also returns false; otherwise it opens with animation.
   */
  override fun openDrawerView(drawerContent: View): Boolean {
    val drawer = target as DrawerLayout
    if (Gravity.getAbsoluteGravity((drawerContent.layoutParams as DrawerLayout.LayoutParams).gravity, drawerContent.layoutDirection) and (Gravity.LEFT or Gravity.RIGHT) == 0) {
      return false
    }
    if (drawer.getDrawerLockMode(drawerContent) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
      return false
    }
    drawer.openDrawer(drawerContent, true)
    return true
  }

  /**
   * Code 2 logs through MediaLog and posts an AudioEventTask with 4; any other code logs through
   * PlayerLog and posts an AudioEventRunnable with 6. In both cases the event is dropped when the
   * dispatcher has no handler.
   */
  fun onError(error: Exception) {
    when (type) {
      2 -> {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val eventDispatcher = (target as CodecAudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
          handler.post(AudioEventTask(eventDispatcher, error, 4))
        }
        return
      }
      else -> {
        PlayerLog.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val eventDispatcher = (target as LegacyAudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
          handler.post(AudioEventRunnable(eventDispatcher, error, 6))
        }
        return
      }
    }
  }

}
