/*
 * Logs speaking and loading state for a ChatMessage2 under the "ViewsUpdate" tag, and always
 * returns Unit. Kinds 0, 2, 4 and 6 log the state flag and then a pause line naming the message.
 * Kinds 1, 3, 5 and any other value log a loading marker only when the flag is true, then always a
 * loading line naming the message.
 */
package app.conversation;

import app.billing.CommonUtils;

import app.model.serializers.ChatMessage2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpeakingStateLogger implements Function1 {
    public final int kind;
    public final ChatMessage2 owner;

    public SpeakingStateLogger(ChatMessage2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        ChatMessage2 message = owner;
        // The argument must be a non-null Boolean. Null fails on unboxing before anything is
        // logged.
        boolean state = ((Boolean)value).booleanValue();
        Unit result;
        switch (this.kind) {
            // Kinds 0 and 2 label the flag "SpeakingRightNow". Kinds 4 and 6 use
            // "SpeakingRingNow", so searches of the log must allow for both spellings.
            case 0:
                CommonUtils.logMessage("ViewsUpdate", "SpeakingRightNow: " + state);
                CommonUtils.logMessage("ViewsUpdate", "Pause ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
                break;
            case 1:
                // For kind 1 with false, one line is logged. With true, two lines are logged, the
                // marker first.
                if (state) {
                    CommonUtils.logMessage("ViewsUpdate", "loading...");
                }

                CommonUtils.logMessage("ViewsUpdate", "loading ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
                break;
            case 2:
                CommonUtils.logMessage("ViewsUpdate", "SpeakingRightNow: " + state);
                CommonUtils.logMessage("ViewsUpdate", "Pause ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
                break;
            case 3:
                if (state) {
                    CommonUtils.logMessage("ViewsUpdate", "loading...");
                }

                CommonUtils.logMessage("ViewsUpdate", "loading ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
                break;
            case 4:
                CommonUtils.logMessage("ViewsUpdate", "SpeakingRingNow: " + state);
                CommonUtils.logMessage("ViewsUpdate", "Pause ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
                break;
            // Kind 5 and the default branch write "loading ..." with a space, while kinds 1 and 3
            // write "loading..." with no space.
            case 5:
                if (state) {
                    CommonUtils.logMessage("ViewsUpdate", "loading ...");
                }

                CommonUtils.logMessage("ViewsUpdate", "loading ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
                break;
            case 6:
                CommonUtils.logMessage("ViewsUpdate", "SpeakingRingNow: " + state);
                CommonUtils.logMessage("ViewsUpdate", "Pause ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
                break;
            // Any kind outside 0 to 6, including negative values, falls into this loading branch.
            default:
                if (state) {
                    CommonUtils.logMessage("ViewsUpdate", "loading ...");
                }

                CommonUtils.logMessage("ViewsUpdate", "loading ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
