/*
 * Coroutine body that receives recognized or typed text and asks the fragment's lazily created
 * TranslatorViewModel to translate it. The direction of translation depends on the fragment's
 * active state: the two language symbols are passed in opposite order in the two branches. Empty
 * text is ignored.
 */
package app.conversation;

import app.billing.CommonUtils;

import app.main2.TranslatorViewModel;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LiveChatTranslator extends we.h_2 implements Function2 {
    public Object text;
    public final ConversationFragment owner;

    public LiveChatTranslator(ConversationFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object text, Continuation continuation) {
        Continuation $completion = continuation;
        LiveChatTranslator translator = new LiveChatTranslator(this.owner, $completion);
        // The text is stored as an Object. invokeSuspend casts it to String, so a non-String
        // argument fails there with ClassCastException.
        translator.text = text;
        return (Continuation)translator;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LiveChatTranslator)this.create((String)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        String sourceText = (String)this.text;
        // Empty text skips translation and all logging. The text must not be null, because
        // length() is called on it directly.
        if (sourceText.length() > 0) {
            ConversationFragment viewModel = this.owner;
            CommonUtils.logMessage("LiveChat", "sourceText-> ".concat(sourceText));
            CommonUtils.logMessage("LiveChat", "sourceLangSymbol-> " + CommonUtils.sourceLang.getLangSymbol());
            CommonUtils.logMessage("LiveChat", "targetLangSymbol-> " + CommonUtils.targetLang.getLangSymbol());
            // With source "en" and target "fr", an active fragment calls translate(text, "fr",
            // "en"), and an inactive one calls translate(text, "en", "fr").
            if (viewModel.isActive()) {
                Lazy sessionLazy = (Lazy)viewModel.getSessionLazy();
                // Lazy.getValue builds the view model on first access and returns the same
                // instance afterwards.
                TranslatorViewModel translatorViewModel = (TranslatorViewModel)sessionLazy.getValue();
                translatorViewModel.translate(sourceText, CommonUtils.targetLang.getLangSymbol(), CommonUtils.sourceLang.getLangSymbol());
            } else {
                Lazy sessionLazy = (Lazy)viewModel.getSessionLazy();
                TranslatorViewModel translatorViewModel = (TranslatorViewModel)sessionLazy.getValue();
                translatorViewModel.translate(sourceText, CommonUtils.sourceLang.getLangSymbol(), CommonUtils.targetLang.getLangSymbol());
            }
        }

        return Unit.INSTANCE;
    }
}
