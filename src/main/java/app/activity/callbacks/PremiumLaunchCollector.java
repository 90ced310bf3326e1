package app.activity.callbacks;

import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that receives a scope in create and hands two child coroutines for the premium
 * activity to it.
 */
public final class PremiumLaunchCollector extends we.h_2 implements Function2 {
    public Object scope;
    public final PremiumActivity premiumActivity;

    public PremiumLaunchCollector(PremiumActivity premiumActivity, Continuation continuation) {
        super(2, continuation);
        this.premiumActivity = premiumActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumLaunchCollector collector = new PremiumLaunchCollector(this.premiumActivity, continuation);
        collector.scope = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumLaunchCollector) create((Ne.D_2) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ve.a_2 suspended = ve.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Ne.D_2 coroutineScope = (Ne.D_2) this.scope;
        PremiumActivity premiumActivity = this.premiumActivity;
        // Both coroutines get the scope received in create, record first. This body returns Unit
        // straight after without waiting on either.
        Ne.G_2.v(coroutineScope, null, null, new RecordCoroutine(premiumActivity, null), 3);
        Ne.G_2.v(coroutineScope, null, null, new ObserveCoroutine(premiumActivity, null), 3);
        return Unit.INSTANCE;
    }
}
