/*
 * Packages one deferred call with two arguments so it can be posted to a thread, executor or
 * handler and run later. The id picks what run does. first and second are cast to the types that
 * branch expects, so a mismatched pair fails with ClassCastException only when run is called. The
 * branches cover playback notification, Firebase Performance preference loading and start-trace
 * logging, surface swapping for a spherical video view, and a network call with its callback. The
 * rest forward to helpers in several ad and messaging SDKs. The three final fields are its only
 * state, and each run performs one call and returns.
 */
package runnables;

import app.runner.PlaybackCounters;
import app.runner.PlaybackHolder;

import app.playback.PlaybackSession;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.MotionEvent;
import android.view.Surface;
import android.webkit.WebView;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceViewFieldsKt;

import metrics.MetricEnvelope;
import metrics.AppProcessState;

import calls.RealCall;

import app.codec.handler.MultiCallback;

import app.analytics.MediaLoader;

import reporting.Payload;
import reporting.Reporter;

import sources.ProgressSource;

import tracking.ProgressReader;

import views.ViewHelper;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.ironsource.adapters.mintegral.MintegralAdapter;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.mbridge.msdk.out.MBBannerView;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.fi.Consumer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

public final class DispatchRunnable implements Runnable {
    /**
     * Ids 0 to 28 have their own branches; any other value, negative included, takes the default
     * intent-launch branch.
     */
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * The meaning and order of first and second depend on id; for example, id 18 takes a String
     * first and the adapter second.
     */
    public DispatchRunnable(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceTexture surfaceTexture;
        Surface surface;
        switch (this.id) {
            case 0:
                events.SessionHolder sessionHolder = (events.SessionHolder) this.first;
                PlaybackCounters playbackCounters = (PlaybackCounters) this.second;
                // Calling getClass throws NullPointerException at once if first is null.
                sessionHolder.getClass();
                // empty block: only takes the counters' lock so their updates are visible
                synchronized (playbackCounters) {
                }
                PlaybackHolder playbackHolder = sessionHolder.listener;
                int flags = common.Flags.value;
                loaders.LoaderRegistry loaderRegistry = playbackHolder.player.loaderRegistry;
                // Finds the loader for the session the tracker currently holds, then dispatches to
                // it with a MultiCallback that carries the counters.
                MediaLoader loader = loaderRegistry.loaderFor((PlaybackSession) loaderRegistry.sessionTracker.current);
                loaderRegistry.dispatch(loader, 1020, new MultiCallback(loader, playbackCounters, 9));
                return;
            case 1:
                storage.PrefsHolder prefsHolder = (storage.PrefsHolder) this.first;
                Context context = (Context) this.second;
                // Preferences are opened at most once: a second run, or a null context, leaves the
                // holder untouched. Mode 0 is Context.MODE_PRIVATE.
                if (prefsHolder.prefs == null && context != null) {
                    prefsHolder.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 2:
                // swaps in a surface for the new texture, notifies the listeners, then frees the old pair
                SphericalGLSurfaceView sphericalView = (SphericalGLSurfaceView) this.first;
                // The old texture and surface are captured before being overwritten so they can be
                // released only after every player has moved to the new surface.
                SurfaceTexture previousTexture = SphericalGLSurfaceViewFieldsKt.getI(sphericalView);
                Surface previousSurface = SphericalGLSurfaceViewFieldsKt.getJ(sphericalView);
                surface = new Surface(surfaceTexture = (SurfaceTexture) this.second);
                SphericalGLSurfaceViewFieldsKt.setI(sphericalView, surfaceTexture);
                SphericalGLSurfaceViewFieldsKt.setJ(sphericalView, surface);
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // meanwhile do not break the loop.
                for (PlaybackHolder holder : (CopyOnWriteArrayList<PlaybackHolder>) SphericalGLSurfaceViewFieldsKt.getB(sphericalView)) {
                    holder.player.setSurface(surface);
                }
                // Both old values are null on the first swap, so there is nothing to release.
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                }
                return;
            case 3:
                Timer startTimer = AppStartTrace.x;
                AppStartTrace appStartTrace = (AppStartTrace) this.first;
                // The builder is built here, on the running thread, and then passed on with the
                // FOREGROUND_BACKGROUND state.
                MetricEnvelope perfEvent = ((MetricEnvelope.Builder) this.second).build();
                AppProcessState processState = AppProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.c.c(perfEvent, processState);
                return;
            case 4:
                Callback callback = (Callback) this.second;
                RealCall call = (RealCall) this.first;
                call.getClass();
                // The call runs synchronously inside run, and the response is closed on every
                // path.
                try {
                    Response response = call.call();
                    try {
                        callback.onResponse(call, response);
                    } catch (Throwable error) {
                        try {
                            response.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    response.close();
                    return;
                } catch (Exception exception) {
                    // report the first IOException in the cause chain
                    Throwable cause = exception;
                    IOException failure;
                    while (true) {
                        // Walks getCause until an IOException appears. A RuntimeException caused
                        // by a SocketTimeoutException reports that timeout. A chain with none is
                        // wrapped as "Unknown Error".
                        if (cause == null) {
                            failure = new IOException(new Throwable("Unknown Error"));
                            break;
                        } else if (cause instanceof IOException) {
                            failure = (IOException) cause;
                            break;
                        } else {
                            cause = cause.getCause();
                        }
                    }
                    callback.onFailure(call, failure);
                    return;
                }
            case 5:
                Reporter reporter = (Reporter) this.first;
                // Fails fast with NullPointerException if the reporter is null, before the payload
                // is read.
                reporter.getClass();
                Payload eventType = (Payload) this.second;
                reporter.send(eventType.key, eventType.value);
                return;
            case 6:
                // From here on, most branches cast both fields and pass them straight to a static
                // helper of the named type.
                ViewHelper.handle((ViewHelper) this.first, this.second);
                return;
            case 7:
                ReportingController.b(
                        (ReportingController) this.first,
                        (ReportingEvent) this.second);
                return;
            case 8:
                ReportingController.a(
                        (ReportingController) this.first,
                        (ReportingTracker) this.second);
                return;
            case 9:
                // Progress is read on the thread that runs this, then pushed into the source.
                int progress = ((ProgressReader) this.first).read();
                ((ProgressSource) this.second).update(progress);
                return;
            case 10:
                Long delay = (Long) this.second;
                AppLovinFullscreenActivity.b(
                        (AppLovinFullscreenActivity) this.first,
                        delay);
                return;
            case 11:
                com.applovin.impl.adview.a_2.o(
                        (com.applovin.impl.adview.a_2) this.first,
                        (AppLovinAd) this.second);
                return;
            case 12:
                com.applovin.impl.adview.a_2.a(
                        (com.applovin.impl.adview.a_2) this.first,
                        (MotionEvent) this.second);
                return;
            case 13:
                com.applovin.impl.adview.a_2.t(
                        (com.applovin.impl.adview.a_2) this.first,
                        (WebView) this.second);
                return;
            case 14:
                com.applovin.impl.sdk.nativeAd.b_2.e(
                        (com.applovin.impl.sdk.nativeAd.b_2) this.first,
                        (AppLovinNativeAdImpl) this.second);
                return;
            case 15:
                AppLovinAdapterAdViewListener.a(
                        (AppLovinAdapterAdViewListener) this.first,
                        (AppLovinAd) this.second);
                return;
            case 16:
                com.google.firebase.messaging.i messagingHandler = (com.google.firebase.messaging.i) this.first;
                Intent intent = (Intent) this.second;
                // Unlike the static forwards, this calls a method on the instance held in first.
                messagingHandler.a(intent);
                return;
            case 17:
                TaskCompletionSource completionSource = (TaskCompletionSource) this.second;
                com.google.firebase.messaging.l_2 messagingTask = (com.google.firebase.messaging.l_2) this.first;
                try {
                    // Any Exception from m fails the task rather than leaving it pending; an Error
                    // still escapes run.
                    completionSource.setResult(messagingTask.m());
                } catch (Exception exception) {
                    completionSource.setException(exception);
                }
                return;
            case 18:
                MintegralAdapter.e(
                        (String) this.first,
                        (MintegralAdapter) this.second);
                return;
            case 19:
                MintegralAdapter.d(
                        (MBBannerView) this.first, (MintegralAdapter) this.second);
                return;
            case 20:
                CountDownLatch latch = (CountDownLatch) this.second;
                IronSourceThreadManager.b(
                        (Runnable) this.first,
                        latch);
                return;
            case 21:
                com.ironsource.sdk.controller.v_2.i(
                        (com.ironsource.sdk.controller.v_2) this.first,
                        (String) this.second);
                return;
            case 22:
                com.ironsource.sdk.controller.v_2.r_2.a(
                        (com.ironsource.sdk.controller.v_2.r_2) this.first, (String) this.second);
                return;
            case 23:
                BannerView bannerView = (BannerView) this.second;
                // The consumer comes first and the banner view second.
                BannerViewModel.n((Consumer) this.first, bannerView);
                return;
            case 24:
                IntentLauncher.a((IntentLauncher) this.first, (Intent) this.second);
                return;
            case 25:
                LinkHandler.a((LinkHandler) this.first, (List) this.second);
                return;
            case 26:
                SmaatoSdkRepository.l((SmaatoSdkRepository) this.first, (List) this.second);
                return;
            case 27:
                SmaatoSdkRepository.p((Consumer) this.first, (Throwable) this.second);
                return;
            case 28:
                SmaatoSdkRepository.q((SmaatoSdkRepository) this.first, (Consumer) this.second);
                return;
            default:
                // The default branch treats first as a Context and second as the Intent for it.
                Intents.a((Context) this.first, (Intent) this.second);
                return;
        }
    }
}
