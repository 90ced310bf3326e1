/*
 * Writes a duration, given as a Long, into the item at a fixed index of ConversationFragment's
 * adapter list. The item is changed in place and the list is not resubmitted.
 */
package app.conversation;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongValueSetter implements Function1 {
    public final int index;
    public final ConversationFragment owner;

    public LongValueSetter(ConversationFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        Long duration = (Long) value;
        // getClass() makes a null duration fail with NullPointerException before any item is
        // touched.
        duration.getClass();
        owner.getAdapter().getCurrentList().get(index).duration = duration;
        return (Object)Unit.INSTANCE;
    }
}
