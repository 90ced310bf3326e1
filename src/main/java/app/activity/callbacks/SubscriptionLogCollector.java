/*
 * Coroutine body that logs the subscription state. create stores each emitted Boolean in
 * subscribed, and invoke passes through create to invokeSuspend. invokeSuspend writes, for
 * example, "App Subscribed=true" under the tag "cvv" and returns Unit without suspending.
 */
package app.activity.callbacks;

import app.billing.CommonUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SubscriptionLogCollector extends we.h_2 implements Function2 {
    public boolean subscribed;

    /**
     * The arity is passed to the superclass; create always supplies 2, matching the two arguments
     * of Function2.
     */
    public SubscriptionLogCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubscriptionLogCollector subscriptionLogCollector = new SubscriptionLogCollector(2, continuation);
        // Unboxing into the boolean field throws NullPointerException for a null value, which
        // invoke's booleanValue call would already have raised.
        subscriptionLogCollector.subscribed = (Boolean) obj;
        return subscriptionLogCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        return ((SubscriptionLogCollector) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ve.a_2 suspended = ve.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean isSubscribed = this.subscribed;
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        CommonUtils.logMessage("cvv", "App Subscribed=" + isSubscribed);
        return Unit.INSTANCE;
    }
}
