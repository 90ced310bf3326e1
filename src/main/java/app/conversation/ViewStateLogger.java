/*
 * Logs speaking and loading state for a View under the "ViewsUpdate" tag. Kinds 0 and 2 log the
 * flag and then a pause line, naming the source and target speak views respectively. Kind 1 and
 * any other kind log a loading line, and the return value is always Unit.
 */
package app.conversation;

import android.view.View;

import app.billing.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewStateLogger implements Function1 {
    public final int kind;
    public final View view;

    public ViewStateLogger(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast accepts null, but every branch unboxes the value, so a null argument throws
        // NullPointerException.
        Boolean state = (Boolean) value;
        switch (this.kind) {
            case 0:
                boolean speaking = state;
                CommonUtils.logMessage("ViewsUpdate", "SpeakingRingNow: " + speaking);
                CommonUtils.logMessage("ViewsUpdate", "Pause ivSpeakSourceText value " + view);
                break;
            case 1:
                // The unboxed value is not used. The call still makes a null argument fail before
                // logging.
                state.booleanValue();
                CommonUtils.logMessage("ViewsUpdate", "loading ivSpeakSourceText value " + view);
                break;
            case 2:
                boolean speakingTarget = state;
                CommonUtils.logMessage("ViewsUpdate", "SpeakingRingNow: " + speakingTarget);
                CommonUtils.logMessage("ViewsUpdate", "Pause ivTargetSpeak value " + view);
                break;
            // Any kind other than 0, 1 or 2 lands here and logs the target-view loading line.
            default:
                state.booleanValue();
                CommonUtils.logMessage("ViewsUpdate", "loading ivTargetSpeak value " + view);
                break;
        }

        return Unit.INSTANCE;
    }
}
