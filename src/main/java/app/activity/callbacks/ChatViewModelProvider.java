/*
 * Supplies the chat screen's dependencies on demand. Each instance keeps one id fixed at
 * construction, and invoke switches on it. Low ids fetch a plain object from the activity's Koin
 * scope. Higher ids resolve a view model against the activity's ViewModelStore and default
 * creation extras. Every call to invoke performs a new lookup, so whether two calls return the
 * same object depends on the Koin definition or the store, not on this class.
 */
package app.activity.callbacks;

import androidx.activity.ComponentActivity;

import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import adapter.ChatMessageAdapter;
import app.main2.ChatViewModel;
import app.main2.OptionsProvider;
import app.main2.SpeechViewModel2;
import android.view.inputmethod.InputMethodManager;

/**
 * Lazy provider for the chat screen. Id 0 resolves the keyboard service and 1 resolves
 * ChatMessageAdapter through one lookup. Ids 2, 3 and any other build SpeechViewModel2,
 * OptionsProvider and ChatViewModel.
 */
public final class ChatViewModelProvider implements Function0 {
    /**
     * Selects the dependency that invoke produces. Any value outside 0 to 3, including negatives,
     * falls to the ChatViewModel branch, so an unexpected id still yields a ChatViewModel rather
     * than an error.
     */
    public final int id;
    /**
     * Backs every lookup: its Koin scope serves ids 0 and 1, and its ViewModelStore and creation
     * extras serve the rest.
     */
    public final AiChatActivity activity;

    public ChatViewModelProvider(AiChatActivity aiChatActivity, int id) {
        this.id = id;
        this.activity = aiChatActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AiChatActivity aiChatActivity = this.activity;
        switch (this.id) {
            case 0:
                // The two nulls are the qualifier and the parameters, so the unqualified
                // definition of the class is requested with no arguments.
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(aiChatActivity).get(Reflection.getOrCreateKotlinClass(InputMethodManager.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(aiChatActivity).get(Reflection.getOrCreateKotlinClass(ChatMessageAdapter.class), null, null);
            case 2:
                // Widening to ComponentActivity gives access to getViewModelStore and
                // getDefaultViewModelCreationExtras, which tie the resolved view model to this
                // activity's store rather than to the provider.
                ComponentActivity componentActivity = aiChatActivity;
                // The nulls are the key, the qualifier and the parameters, which leaves the
                // resolution driven only by the class, the store, the extras and the activity's
                // scope.
                return org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SpeechViewModel2.class), componentActivity.getViewModelStore(), null, componentActivity.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentActivity), null);
            case 3:
                ComponentActivity componentActivity2 = aiChatActivity;
                return org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OptionsProvider.class), componentActivity2.getViewModelStore(), null, componentActivity2.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentActivity2), null);
            default:
                ComponentActivity componentActivity3 = aiChatActivity;
                return org.koin.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChatViewModel.class), componentActivity3.getViewModelStore(), null, componentActivity3.getDefaultViewModelCreationExtras(), null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentActivity3), null);
        }
    }
}
