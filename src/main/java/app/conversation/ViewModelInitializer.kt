package app.conversation

import app.main.PermissionHelper
import app.main2.ChatHistoryViewModel
import app.main2.SpeechViewModel
import app.main2.SpeechViewModel2
import app.main2.TextRecognitionViewModel
import app.main2.TranslatorViewModel
import app.main2.WordListViewModel
import app.main2.WordSearchViewModel
import app.permission.BaseFragment
import resolver.ViewModelResolver

// Resolves the view model picked by index from the view model store of the owning fragment
class ViewModelInitializer(val owner: BaseFragment, val provider1: () -> Any?, val index: Int) : () -> Any? {
    /**
     * The index picks both the view model class and the concrete types that owner and provider1
     * are cast to, so a mismatched pair throws ClassCastException. Any index not listed, 16
     * included, takes the UploadFileFragment branch.
     */
    override fun invoke(): Any? {
        return when(index){
            // Indices 0 to 2 need owner to be a DictionaryFragment and provider1 an OwnerGetter.
            // The store comes from the getter's owner, while the creation extras come from owner
            // itself.
            0 -> ViewModelResolver.resolve(WordSearchViewModel::class, (provider1 as OwnerGetter).owner.viewModelStore, (owner as DictionaryFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            1 -> ViewModelResolver.resolve(SpeechViewModel2::class, (provider1 as OwnerGetter).owner.viewModelStore, (owner as DictionaryFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            2 -> ViewModelResolver.resolve(SpeechViewModel::class, (provider1 as OwnerGetter).owner.viewModelStore, (owner as DictionaryFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            // Indices 3 and 4 need a HistoryFragment and a HistoryOwnerGetter.
            3 -> ViewModelResolver.resolve(ChatHistoryViewModel::class, (provider1 as HistoryOwnerGetter).owner.viewModelStore, (owner as HistoryFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            4 -> ViewModelResolver.resolve(SpeechViewModel::class, (provider1 as HistoryOwnerGetter).owner.viewModelStore, (owner as HistoryFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            // Indices 5 to 8 need a TranslationFragment and an OwnerProvider.
            5 -> ViewModelResolver.resolve(SpeechViewModel2::class, (provider1 as OwnerProvider).owner.viewModelStore, (owner as TranslationFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            6 -> ViewModelResolver.resolve(TranslatorViewModel::class, (provider1 as OwnerProvider).owner.viewModelStore, (owner as TranslationFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            7 -> ViewModelResolver.resolve(SpeechViewModel::class, (provider1 as OwnerProvider).owner.viewModelStore, (owner as TranslationFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            8 -> ViewModelResolver.resolve(ChatHistoryViewModel::class, (provider1 as OwnerProvider).owner.viewModelStore, (owner as TranslationFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            // Index 9 needs provider1 to be a PermissionHelper whose owner is itself a
            // CameraFragment.
            9 -> ViewModelResolver.resolve(TextRecognitionViewModel::class, ((provider1 as PermissionHelper).owner as CameraFragment).viewModelStore, (owner as CameraFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            // Indices 10 to 13 need a ConversationFragment and a ViewModelGetter.
            10 -> ViewModelResolver.resolve(SpeechViewModel2::class, (provider1 as ViewModelGetter).owner.viewModelStore, (owner as ConversationFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            11 -> ViewModelResolver.resolve(TranslatorViewModel::class, (provider1 as ViewModelGetter).owner.viewModelStore, (owner as ConversationFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            12 -> ViewModelResolver.resolve(SpeechViewModel::class, (provider1 as ViewModelGetter).owner.viewModelStore, (owner as ConversationFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            13 -> ViewModelResolver.resolve(ChatHistoryViewModel::class, (provider1 as ViewModelGetter).owner.viewModelStore, (owner as ConversationFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            // Index 14 is for PhrasesDetailFragment and index 15 for PhrasesFragment, each with
            // its own getter type.
            14 -> ViewModelResolver.resolve(SpeechViewModel::class, (provider1 as PhrasesDetailOwnerGetter).owner.viewModelStore, (owner as PhrasesDetailFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            15 -> ViewModelResolver.resolve(WordListViewModel::class, (provider1 as GlideModelProvider).owner.viewModelStore, (owner as PhrasesFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
            else -> ViewModelResolver.resolve(TextRecognitionViewModel::class, ((provider1 as PermissionHelper).owner as UploadFileFragment).viewModelStore, (owner as UploadFileFragment).defaultViewModelCreationExtras, com.bumptech.glide.d_2.v(owner))
        }
    }
}
