/*
 * Coroutine body on a Boolean speaking flag for TranslationFragment. When the flag is true, it
 * tells the fragment's conversation view model to stop speech. create stores the flag on a fresh
 * instance, and invoke runs that instance.
 */
package app.conversation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SpeakingStateHandler extends we.h_2 implements Function2 {
    public boolean speaking;
    public final TranslationFragment owner;

    public SpeakingStateHandler(TranslationFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation $completion = continuation;
        SpeakingStateHandler handler = new SpeakingStateHandler(this.owner, $completion);
        // The value must be a Boolean. Null throws NullPointerException when unboxed, and other
        // types throw ClassCastException.
        handler.speaking = ((Boolean)value).booleanValue();
        return (Continuation)handler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unboxing and reboxing the flag here keeps the same rule: only a Boolean argument gets
        // through.
        return ((SpeakingStateHandler)this.create(((Boolean)value).booleanValue(), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the resumed result is a Kotlin Result failure, it is rethrown, so stopSpeech is never
        // reached on a failed resume.
        ResultKt.throwOnFailure($result);
        // Only true stops the owner's speech audio (its player is reset). False does nothing.
        if (this.speaking) {
            this.owner.getConversationViewModel().stopSpeech();
        }

        return Unit.INSTANCE;
    }
}
