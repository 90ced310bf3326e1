/*
 * Maps an integer index to a Koin-resolved view model for several fragments, so their lazy
 * delegates can share one function class. Each fragment passes itself as owner, a store-owner
 * getter as provider1, and its index; invoke casts both to the concrete types that index expects,
 * so a mismatched pair throws ClassCastException. The view model store comes from the getter's
 * owner, while the creation extras and Koin scope come from owner. Indices outside 0 to 15 fall to
 * the else branch.
 */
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
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

// Resolves the view model picked by index from the view model store of the owning fragment
@OptIn(KoinInternalApi::class)
class ViewModelInitializer(val owner: BaseFragment, val provider1: () -> Any?, val index: Int) : () -> Any? {
    /**
     * Called once per lazy property, on its first read, since lazy caches the result; callers cast
     * the Any? result to the type they declared.
     */
    override fun invoke(): Any? {
        return when(index){
            // Indices 0 to 2 serve DictionaryFragment. For example, pageViewModel passes 1 and an
            // OwnerGetter, so it gets SpeechViewModel2 from that getter's owner's store.
            0 -> resolveViewModel(WordSearchViewModel::class, (provider1 as OwnerGetter).owner.viewModelStore, extras = (owner as DictionaryFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            1 -> resolveViewModel(SpeechViewModel2::class, (provider1 as OwnerGetter).owner.viewModelStore, extras = (owner as DictionaryFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            2 -> resolveViewModel(SpeechViewModel::class, (provider1 as OwnerGetter).owner.viewModelStore, extras = (owner as DictionaryFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            // Indices 3 and 4 serve HistoryFragment and expect a HistoryOwnerGetter.
            3 -> resolveViewModel(ChatHistoryViewModel::class, (provider1 as HistoryOwnerGetter).owner.viewModelStore, extras = (owner as HistoryFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            4 -> resolveViewModel(SpeechViewModel::class, (provider1 as HistoryOwnerGetter).owner.viewModelStore, extras = (owner as HistoryFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            // Indices 5 to 8 serve TranslationFragment through an OwnerProvider.
            5 -> resolveViewModel(SpeechViewModel2::class, (provider1 as OwnerProvider).owner.viewModelStore, extras = (owner as TranslationFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            6 -> resolveViewModel(TranslatorViewModel::class, (provider1 as OwnerProvider).owner.viewModelStore, extras = (owner as TranslationFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            7 -> resolveViewModel(SpeechViewModel::class, (provider1 as OwnerProvider).owner.viewModelStore, extras = (owner as TranslationFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            8 -> resolveViewModel(ChatHistoryViewModel::class, (provider1 as OwnerProvider).owner.viewModelStore, extras = (owner as TranslationFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            // Here the getter is a PermissionHelper whose owner is cast again to CameraFragment
            // before its store is read.
            9 -> resolveViewModel(TextRecognitionViewModel::class, ((provider1 as PermissionHelper).owner as CameraFragment).viewModelStore, extras = (owner as CameraFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            // Indices 10 to 13 serve ConversationFragment through a ViewModelGetter.
            10 -> resolveViewModel(SpeechViewModel2::class, (provider1 as ViewModelGetter).owner.viewModelStore, extras = (owner as ConversationFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            11 -> resolveViewModel(TranslatorViewModel::class, (provider1 as ViewModelGetter).owner.viewModelStore, extras = (owner as ConversationFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            12 -> resolveViewModel(SpeechViewModel::class, (provider1 as ViewModelGetter).owner.viewModelStore, extras = (owner as ConversationFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            13 -> resolveViewModel(ChatHistoryViewModel::class, (provider1 as ViewModelGetter).owner.viewModelStore, extras = (owner as ConversationFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            // Index 14 serves PhrasesDetailFragment and index 15 PhrasesFragment, each with its
            // own getter type.
            14 -> resolveViewModel(SpeechViewModel::class, (provider1 as PhrasesDetailOwnerGetter).owner.viewModelStore, extras = (owner as PhrasesDetailFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            // Any other index, negative or above 15, resolves TextRecognitionViewModel for
            // UploadFileFragment; a different owner there throws ClassCastException.
            15 -> resolveViewModel(WordListViewModel::class, (provider1 as GlideModelProvider).owner.viewModelStore, extras = (owner as PhrasesFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
            else -> resolveViewModel(TextRecognitionViewModel::class, ((provider1 as PermissionHelper).owner as UploadFileFragment).viewModelStore, extras = (owner as UploadFileFragment).defaultViewModelCreationExtras, scope = owner.getKoinScope())
        }
    }
}
