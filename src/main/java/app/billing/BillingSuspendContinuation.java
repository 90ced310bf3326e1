/*
 * Holds the state of a suspended call to Room.runAfterDelay. Resuming it stores the result, sets
 * the high bit of suspendFlags to mark a resumption rather than a fresh call, and re-enters that
 * function with this continuation.
 */
package app.billing;

import androidx.lifecycle.x_2;

import coroutines.ContinuationImpl;
import database.Room;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class BillingSuspendContinuation extends ContinuationImpl {
    public long delayMillis;
    public Object result;
    public Function0 block;
    public x_2 viewModel;
    public int state;
    public int suspendFlags;

    public BillingSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return Room.runAfterDelay(null, 0L, null, this);
    }
}
