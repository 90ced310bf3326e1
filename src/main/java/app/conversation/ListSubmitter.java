/*
 * Coroutine body that hands a chat list, captured when the object is built, to
 * ConversationFragment's adapter. create ignores its argument and carries the same list and owner
 * into each new instance.
 */
package app.conversation;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ListSubmitter extends we.h_2 implements Function2 {
    public final ConversationFragment owner;
    public final ArrayList $chatList;

    public ListSubmitter(ConversationFragment owner, ArrayList chatList, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.$chatList = chatList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is discarded. The list comes from this instance's field, not from the
        // argument.
        return (Continuation)(new ListSubmitter(this.owner, this.$chatList, continuation));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ListSubmitter)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The list object is passed to submitList as captured. Changes made to it after
        // construction are visible to the adapter at submit time.
        this.owner.getAdapter().submitList(this.$chatList);
        return Unit.INSTANCE;
    }
}
