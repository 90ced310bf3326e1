/*
 * Runs as a Kotlin coroutine body on a Boolean. When the value is true, it opens the platform
 * speech recognizer for ConversationFragment in the language chosen by the fragment's active
 * state, then tells the speech view model to stop listening. When the value is false, it does
 * nothing.
 */
package app.conversation;

import android.content.Intent;

import app.billing.CommonUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LangSpeechStarter extends we.h_2 implements Function2 {
    public boolean enabled;
    public final ConversationFragment owner;

    /**
     * The superclass receives arity 2 and the completion. The Boolean argument is stored only by
     * create, not here.
     */
    public LangSpeechStarter(ConversationFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation $completion = continuation;
        LangSpeechStarter starter = new LangSpeechStarter(this.owner, $completion);
        // The value must be a Boolean. Any other object throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        starter.enabled = ((Boolean)value).booleanValue();
        return (Continuation)starter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke follows the coroutine lambda contract. create builds a fresh instance bound to
        // the argument and completion, then invokeSuspend runs it with Unit as the resumed result.
        return ((LangSpeechStarter)this.create(((Boolean)value).booleanValue(), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the resumed result is a Kotlin Result failure, its exception is rethrown before any
        // work starts.
        ResultKt.throwOnFailure($result);
        if (this.enabled) {
            ConversationFragment viewModel = this.owner;
            // Recognize in the target language when the roles are swapped.
            String langSymbol = (viewModel.isActive() ? CommonUtils.targetLang : CommonUtils.sourceLang).getLangSymbol();
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            // The free-form model and the prompt text are fixed. Only the language extra depends
            // on the fragment's state.
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.LANGUAGE", langSymbol);
            intent.putExtra("android.speech.extra.PROMPT", "Speak something...");
            try {
                // Launch failures are caught so that the flow keeps running. String.valueOf shows
                // an exception without a message as the text "null" in the toast.
                viewModel.getStartupLauncher().launch(intent);
            } catch (Exception e) {
                CommonUtils.showToast(viewModel.mContext, String.valueOf(e.getMessage()));
            }

            // The listening flag is reset even after a failed launch.
            viewModel.getSpeechViewModel2().stopListening();
        }

        return Unit.INSTANCE;
    }
}
