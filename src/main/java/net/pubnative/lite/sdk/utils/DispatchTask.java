/*
 * Packs one deferred call into a Runnable. The constructor stores an integer opcode with a target
 * and a payload. Later, run() uses the opcode to pick one of thirty branches, casts both objects
 * to the types that branch expects, and passes them to a static or instance method. The creator
 * and the runner share only these three final fields, so the task carries everything its call
 * needs to whatever executes it. Nothing checks the objects before the casts, so the opcode must
 * match the kinds of objects supplied.
 */
package net.pubnative.lite.sdk.utils;

import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ProgressBar;

import androidx.appcompat.widget.p1_2;

import callbacks.ListResultListener;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.A7_2;
import com.inmobi.media.E0_2;
import com.inmobi.media.H5;
import com.inmobi.media.M5;
import com.inmobi.media.N4_2;
import com.inmobi.media.N5_2;
import com.inmobi.media.N8_2;
import com.inmobi.media.O0_2;
import com.inmobi.media.P1_2;
import com.inmobi.media.Pa_2;
import com.inmobi.media.Q6_2;
import com.inmobi.media.R1_2;
import com.inmobi.media.R5_2;
import com.inmobi.media.Sa_2;
import com.inmobi.media.U9_2;
import com.inmobi.media.V0_2;
import com.inmobi.media.V1_2;
import com.inmobi.media.V9_2;
import com.inmobi.media.Xb_2;
import com.inmobi.media.b8_2;
import com.inmobi.media.e8_2;
import com.inmobi.media.f1_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.k_2;
import com.inmobi.media.m8_2;
import com.my.target.f7_2;
import com.my.target.g6_2;
import com.my.target.ib_2;
import com.my.target.p5_2;
import com.my.target.p6_2;
import com.my.target.q2_2;
import com.my.target.t1_2;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.pubnative.lite.sdk.viewability.ViewabilityManager;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int opcode;
    /**
     * Its static type is Object, so each branch casts it. An object of the wrong class throws
     * ClassCastException when run() executes, not when the task is built.
     */
    public final Object payload;
    /**
     * Also cast per branch. Most branches expect a different target type, so the same object
     * rarely fits two opcodes.
     */
    public final Object target;

    /**
     * Arguments come in the order opcode, target, payload, which differs from the field
     * declaration order. Swapping target and payload still compiles but fails in the casts inside
     * run().
     */
    public DispatchTask(int opcode, Object target, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case returns right after its single call, so no case falls through into the next
        // one.
        switch(this.opcode) {
            case 0:
                PNBitmapDownloader.a((PNBitmapDownloader)this.target, (Bitmap)this.payload);
                return;
            case 1:
                PNBitmapDownloader.b((PNBitmapDownloader)this.target, (Exception)this.payload);
                return;
            case 2:
                ViewabilityManager.a((ViewabilityManager)this.target, (Application)this.payload);
                return;
            case 3:
                HyBidEndCardView.b((HyBidEndCardView)this.target, (CloseButtonListener)this.payload);
                return;
            case 4:
                // Here the target is cast to EventListener, not to
                // RewardedAdEventListenerNotifications as in case 5. The two opcodes therefore
                // expect different target objects even though they call the same class.
                RewardedRequestError error = (RewardedRequestError)this.payload;
                RewardedAdEventListenerNotifications.j((EventListener)this.target, error);
                return;
            case 5:
                RewardedAdEventListenerNotifications.i((RewardedAdEventListenerNotifications)this.target, (Consumer)this.payload);
                return;
            case 6:
                // The c and f fields of the p1_2 target are read when the task runs, not when it
                // is built, so the listener sees their values at run time. The payload must be a
                // List.
                p1_2 holder = (p1_2)this.target;
                ((ListResultListener)holder.c).onListResult((String)holder.f, (List)this.payload);
                return;
            case 7:
                InMobiBanner.a((InMobiBanner)this.target, (Function0)this.payload);
                return;
            // Cases 8 to 14 call an instance method on the target and pass the payload as the only
            // argument.
            case 8:
                ((f7_2)this.target).a((ProgressBar)this.payload);
                return;
            case 9:
                ((g6_2)this.target).a((Context)this.payload);
                return;
            case 10:
                ((ib_2)this.target).f((String)this.payload);
                return;
            case 11:
                ((p5_2)this.target).a((Context)this.payload);
                return;
            case 12:
                ((p6_2.d_2)this.target).a((String)this.payload);
                return;
            case 13:
                ((q2_2)this.target).a((Context)this.payload);
                return;
            case 14:
                // The payload is taken as a raw HashMap, so its key and value types are not
                // checked here.
                HashMap params = (HashMap)this.payload;
                ((t1_2)this.target).a(params);
                return;
            case 15:
                // The target is passed uncast as Object, so any object is accepted for it; only
                // the payload must be an A7_2.
                A7_2.a(this.target, (A7_2)this.payload);
                return;
            case 16:
                // Opcodes 16, 17 and 18 all reach methods named a on E0_2, and the cast type of
                // each argument picks the overload. Opcode 16 takes a Context as its target.
                E0_2.a((Context)this.target, (E0_2)this.payload);
                return;
            case 17:
                E0_2.a((E0_2)this.target, (JSONObject)this.payload);
                return;
            case 18:
                E0_2.a((E0_2)this.target, (Xb_2)this.payload);
                return;
            case 19:
                H5.a((H5)this.target, (m8_2)this.payload);
                return;
            case 20:
                M5.a((M5)this.target, (R1_2)this.payload);
                return;
            case 21:
                N8_2.a((b8_2)this.target, (e8_2)this.payload);
                return;
            case 22:
                O0_2.a((O0_2)this.target, (ApplicationExitInfo)this.payload);
                return;
            case 23:
                Pa_2.a((Pa_2)this.target, (Sa_2)this.payload);
                return;
            case 24:
                Q6_2.a((P1_2)this.target, (Q6_2)this.payload);
                return;
            case 25:
                R5_2.a((LinkedHashMap)this.target, (N5_2)this.payload);
                return;
            case 26:
                V0_2.a((Context)this.target, (V0_2)this.payload);
                return;
            case 27:
                V9_2.a((Function1)this.target, (U9_2)this.payload);
                return;
            case 28:
                f1_2.b((k_2)this.target, (String)this.payload);
                return;
            // Any opcode outside 0 to 28 lands here, so a mistyped opcode runs this call instead
            // of being ignored. The casts below then decide whether it throws.
            default:
                h2_2.a((V1_2)this.target, (N4_2)this.payload);
                return;
        }

    }
}
