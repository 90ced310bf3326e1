/*
 * Coroutine body on a Boolean for DictionaryFragment. When the value is true, it starts platform
 * speech recognition with the language fixed to English, then stops the page view model's
 * listening state. Unlike LangSpeechStarter, the language does not depend on the fragment's state.
 */
package app.conversation;

import android.content.Intent;

import app.billing.CommonUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SpeechRecognitionStarter extends we.h_2 implements Function2 {
    public boolean enabled;
    public final DictionaryFragment owner;

    public SpeechRecognitionStarter(DictionaryFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation $completion = continuation;
        SpeechRecognitionStarter starter = new SpeechRecognitionStarter(this.owner, $completion);
        // The value must be a Boolean. Null throws NullPointerException when unboxed, and any
        // other type throws ClassCastException.
        starter.enabled = ((Boolean)value).booleanValue();
        return (Continuation)starter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SpeechRecognitionStarter)this.create(((Boolean)value).booleanValue(), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // A false value returns Unit without touching the fragment.
        if (this.enabled) {
            DictionaryFragment fragment = this.owner;
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // The recognition language is the constant "en", whatever languages the app has
            // selected.
            intent.putExtra("android.speech.extra.LANGUAGE", "en");
            intent.putExtra("android.speech.extra.PROMPT", "Speak something...");
            try {
                // The result arrives through the fragment's launcher callback, not here. This body
                // only starts the activity.
                fragment.getActivityResultLauncher().launch(intent);
            } catch (Exception e) {
                // A failed launch is reported as a toast. String.valueOf shows an exception with
                // no message as "null".
                CommonUtils.showToast(fragment.mContext, String.valueOf(e.getMessage()));
            }

            // The listening flag is reset whether or not the launch succeeded.
            fragment.getPageViewModel().stopListening();
        }

        return Unit.INSTANCE;
    }
}
