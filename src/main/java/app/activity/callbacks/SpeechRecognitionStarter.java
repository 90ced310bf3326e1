/*
 * Coroutine body that reacts to a Boolean flag. create stores the emitted value in shouldListen.
 * When the value is true, invokeSuspend builds a RECOGNIZE_SPEECH intent for free-form speech in
 * the device's default locale, launches it through the activity's result launcher, and then tells
 * the speech view model to stop listening. A false value does nothing.
 */
package app.activity.callbacks;

import android.content.Intent;

import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.billing.CommonUtils;

public final class SpeechRecognitionStarter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public boolean shouldListen;

    public final AiChatActivity chatActivity;

    public SpeechRecognitionStarter(AiChatActivity chatActivity, Continuation continuation) {
        super(2, continuation);
        this.chatActivity = chatActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpeechRecognitionStarter starter = new SpeechRecognitionStarter(this.chatActivity, continuation);
        // Unboxing into a boolean field means a null value would throw NullPointerException; the
        // booleanValue call in invoke already rejects null before this point.
        starter.shouldListen = (Boolean) obj;
        return starter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        return ((SpeechRecognitionStarter) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.shouldListen) {
            AiChatActivity chatActivity = this.chatActivity;
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // toLanguageTag yields a BCP 47 tag, for example "en-US", so recognition follows the
            // device locale.
            intent.putExtra("android.speech.extra.LANGUAGE", java.util.Locale.getDefault().toLanguageTag());
            intent.putExtra("android.speech.extra.PROMPT", "Speak something...");
            // A launch failure, for example when no activity handles the intent, shows the
            // exception message as a toast instead of propagating. String.valueOf turns a null
            // message into "null".
            try {
                chatActivity.getActivityResultLauncher().launch(intent);
            } catch (Exception e6) {
                CommonUtils.INSTANCE.showToast(chatActivity, String.valueOf(e6.getMessage()));
            }
            // Runs whether or not the launch succeeded, so the view model's listening state is
            // reset in both cases.
            chatActivity.getSpeechViewModel().stopListening();
        }
        return Unit.INSTANCE;
    }
}
