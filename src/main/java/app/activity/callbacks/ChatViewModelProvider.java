package app.activity.callbacks;

import androidx.activity.ComponentActivity;

import com.ai.languagetranslator.feature_translator.presentation.activity.AiChatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import adapter.ChatMessageAdapter;
import app.main2.ChatViewModel;
import app.main2.OptionsProvider;
import app.main2.SpeechViewModel2;
import repository.AiChatRepository;

/**
 * Lazy provider for the chat screen. Id 0 resolves AiChatRepository and 1 resolves
 * ChatMessageAdapter through one lookup. Ids 2, 3 and any other build SpeechViewModel2,
 * OptionsProvider and ChatViewModel.
 */
public final class ChatViewModelProvider implements Function0 {
    public final int id;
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
                return com.bumptech.glide.d_2.v(aiChatActivity).a(Reflection.getOrCreateKotlinClass(AiChatRepository.class));
            case 1:
                return com.bumptech.glide.d_2.v(aiChatActivity).a(Reflection.getOrCreateKotlinClass(ChatMessageAdapter.class));
            case 2:
                ComponentActivity componentActivity = aiChatActivity;
                // Each view model is tied to this activity's ViewModelStore, so repeated calls
                // with one id return the stored instance while that store lives.
                return h.a_2.y(Reflection.getOrCreateKotlinClass(SpeechViewModel2.class), componentActivity.getViewModelStore(), componentActivity.getDefaultViewModelCreationExtras(), com.bumptech.glide.d_2.v(componentActivity));
            case 3:
                ComponentActivity componentActivity2 = aiChatActivity;
                return h.a_2.y(Reflection.getOrCreateKotlinClass(OptionsProvider.class), componentActivity2.getViewModelStore(), componentActivity2.getDefaultViewModelCreationExtras(), com.bumptech.glide.d_2.v(componentActivity2));
            default:
                ComponentActivity componentActivity3 = aiChatActivity;
                return h.a_2.y(Reflection.getOrCreateKotlinClass(ChatViewModel.class), componentActivity3.getViewModelStore(), componentActivity3.getDefaultViewModelCreationExtras(), com.bumptech.glide.d_2.v(componentActivity3));
        }
    }
}
