/*
 * Logs the same reset-complete line, with the ChatMessage2 appended, under the "ViewsUpdate" tag
 * for every kind, then returns Unit.
 */
package app.conversation;

import app.billing.CommonUtils;

import app.model.serializers.ChatMessage2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetLogger implements Function0 {
    public final int kind;
    public final ChatMessage2 owner;

    public ResetLogger(ChatMessage2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // String concatenation turns the message into text through its toString, so a null owner
        // prints as "null" rather than throwing.
        ChatMessage2 message = owner;
        Unit result;
        switch (this.kind) {
            case 0:
                CommonUtils.logMessage("ViewsUpdate", "resetAll/Complete ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
                break;
            case 1:
                CommonUtils.logMessage("ViewsUpdate", "resetAll/Complete ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
                break;
            case 2:
                CommonUtils.logMessage("ViewsUpdate", "resetAll/Complete ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
                break;
            default:
                CommonUtils.logMessage("ViewsUpdate", "resetAll/Complete ivTargetSpeak value " + message);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
