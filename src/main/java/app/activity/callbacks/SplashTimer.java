/*
 * One-shot countdown for the splash screen. Ticks do nothing. On finish, the timer clears the
 * activity's running flag and moves on only if navigation was already requested while it ran;
 * otherwise it logs and leaves the screen in place.
 */
package app.activity.callbacks;

import android.os.CountDownTimer;
import android.util.Log;

import com.ai.languagetranslator.feature_translator.presentation.activity.SplashActivity;

public final class SplashTimer extends CountDownTimer {

    public final SplashActivity splashActivity;

    public SplashTimer(SplashActivity splashActivity) {
        // Runs for 8000 ms with a tick every 1000 ms, and only onFinish has an effect.
        super(8000L, 1000L);
        this.splashActivity = splashActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        SplashActivity activity = this.splashActivity;
        // Cleared before the check, so code reading isTimerRunning sees the timer as done even
        // when navigation does not happen.
        activity.isTimerRunning = false;
        if (activity.pendingMoveNext) {
            activity.navigateNext();
        } else {
            Log.d("SplashActivityTAG", "checkConditionAndMove: -- Condition not met. Stay on Splash screen.");
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
