/*
 * Coroutine body that starts two child coroutines for the premium screen. create stores the
 * receiving CoroutineScope in scope, and invoke passes through create to invokeSuspend.
 * invokeSuspend launches RecordCoroutine and ObserveCoroutine in that scope with default start and
 * returns at once, without waiting for either child.
 */
package app.activity.callbacks;

import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PremiumLaunchCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so it must be filled in before
     * invokeSuspend runs.
     */
    public Object scope;
    public final PremiumActivity premiumActivity;

    public PremiumLaunchCollector(PremiumActivity premiumActivity, Continuation continuation) {
        super(2, continuation);
        this.premiumActivity = premiumActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per run keeps the captured scope separate from any earlier run.
        PremiumLaunchCollector collector = new PremiumLaunchCollector(this.premiumActivity, continuation);
        collector.scope = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumLaunchCollector) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        PremiumActivity premiumActivity = this.premiumActivity;
        // EmptyCoroutineContext adds nothing, so each child inherits the scope's context and is
        // cancelled with that scope. The two children run concurrently, and launch order does not
        // order their work.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordCoroutine(premiumActivity, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveCoroutine(premiumActivity, null));
        return Unit.INSTANCE;
    }
}
